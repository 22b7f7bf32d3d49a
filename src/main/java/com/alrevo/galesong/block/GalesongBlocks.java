/*
 * Creates the mod's two blocks and registers each with a matching block item under the same path,
 * then publishes them in static fields that stay null until register() runs. The generic
 * register() builds one key from the path, gives the key-bearing settings to the factory and
 * registers the block. It then wraps the block in a plain block item registered under an item key
 * with the same id.
 */
package com.alrevo.galesong.block;

import com.alrevo.galesong.Galesong;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class GalesongBlocks {
    public static class_2248 STORMGLASS_BLOCK;
    public static WindChimeBlock WIND_CHIME;

    private GalesongBlocks() {}

    public static void register() {
        // Copies settings from a vanilla block, then overrides both strength values, the sound
        // group and a per-state function that returns 10 for every state.
        STORMGLASS_BLOCK = register("stormglass_block", class_2248::new,
                class_4970.class_2251.method_9630(class_2246.field_27159)
                        .method_9629(1.6F, 6.0F)
                        .method_9626(class_2498.field_27197)
                        .method_9631(state -> 10)
                        .method_22488());
        // Wind chime settings end with method_9640, which the chime's random-tick handler depends
        // on to be called at all.
        WIND_CHIME = register("wind_chime", WindChimeBlock::new,
                class_4970.class_2251.method_9630(class_2246.field_27119)
                        .method_9629(1.0F, 3.0F)
                        .method_9626(class_2498.field_27204)
                        .method_22488()
                        .method_9640());
    }

    private static <T extends class_2248> T register(
            String path,
            Function<class_4970.class_2251, T> factory,
            class_4970.class_2251 settings) {
        var blockKey = class_5321.method_29179(class_7924.field_41254, Galesong.id(path));
        // The key is attached to the settings before the factory runs, because the block is
        // constructed from those settings.
        T block = factory.apply(settings.method_63500(blockKey));
        class_2378.method_39197(class_7923.field_41175, blockKey, block);

        // The item key reuses the same id as the block, so the block and its item share one path.
        var itemKey = class_5321.method_29179(class_7924.field_41197, Galesong.id(path));
        class_1747 item = new class_1747(block, new class_1792.class_1793().method_63686(itemKey).method_63685());
        class_2378.method_39197(class_7923.field_41178, itemKey, item);
        return block;
    }
}
