/*
 * Registers the mod's three standalone items and adds them, along with the two blocks' items, to
 * creative tabs through Fabric item-group events. The generic register() attaches the registry key
 * to the settings before the factory builds the item, and it returns the registered instance. The
 * tab callbacks read the static fields when the tabs are filled, so register() has to run before
 * that.
 */
package com.alrevo.galesong.item;

import com.alrevo.galesong.Galesong;
import com.alrevo.galesong.block.GalesongBlocks;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class GalesongItems {
    public static class_1792 STORMGLASS_SHARD;
    public static GaleFluteItem GALE_FLUTE;
    public static UpdraftBottleItem UPDRAFT_BOTTLE;

    private GalesongItems() {}

    public static void register() {
        STORMGLASS_SHARD = register("stormglass_shard", class_1792::new,
                new class_1792.class_1793().method_7894(class_1814.field_8907));
        // The flute's settings take STORMGLASS_SHARD as an argument, so the shard must be assigned
        // first or null would be passed.
        GALE_FLUTE = register("gale_flute", GaleFluteItem::new,
                new class_1792.class_1793()
                        .method_7895(192)
                        .method_7894(class_1814.field_8903)
                        .method_61648(STORMGLASS_SHARD));
        UPDRAFT_BOTTLE = register("updraft_bottle", UpdraftBottleItem::new,
                new class_1792.class_1793()
                        .method_7895(48)
                        .method_7894(class_1814.field_8907)
                        .method_61648(class_1802.field_8614));
    }

    public static void registerCreativeEntries() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
                .register(entries -> entries.method_45421(STORMGLASS_SHARD));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(entries -> {
                    entries.method_45421(GALE_FLUTE);
                    entries.method_45421(UPDRAFT_BOTTLE);
                });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register(entries -> entries.method_45421(GalesongBlocks.WIND_CHIME));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195)
                .register(entries -> entries.method_45421(GalesongBlocks.STORMGLASS_BLOCK));
    }

    private static <T extends class_1792> T register(
            String path,
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 settings) {
        var key = class_5321.method_29179(class_7924.field_41197, Galesong.id(path));
        // The key is set on the settings before the factory runs, because the item is built from
        // them.
        T item = factory.apply(settings.method_63686(key).method_63687());
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
