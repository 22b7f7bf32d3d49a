/*
 * Mod entry point: on initialization it loads the gameplay config, registers blocks and then
 * items, adds creative-tab entries and logs a startup line; id() builds namespaced ids under
 * MOD_ID for every registry key the mod creates.
 */
package com.alrevo.galesong;

import com.alrevo.galesong.block.GalesongBlocks;
import com.alrevo.galesong.config.GalesongConfig;
import com.alrevo.galesong.item.GalesongItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Galesong implements ModInitializer {
    public static final String MOD_ID = "galesong";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // Until this load runs, GalesongConfig.get() returns the built-in defaults.
        GalesongConfig.load();
        GalesongBlocks.register();
        GalesongItems.register();
        GalesongItems.registerCreativeEntries();
        LOGGER.info("Galesong {} caught the wind", "1.0.0");
    }
}
