/*
 * Runs the mod's main entrypoints once through the stub loader. Then checks that the block and
 * item registries hold exactly the expected ids, and that each creative tab's listeners add the
 * expected items. Both tests read the static registries and the listener map filled by that single
 * launch.
 */
package com.alrevo.galesong;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alrevo.galesong.block.GalesongBlocks;
import com.alrevo.galesong.item.GalesongItems;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GalesongStartTest {
    @BeforeAll
    static void start() throws Exception {
        FabricLoader.launch();
    }

    @Test
    void entrypointRegistersBlocksAndItems() {
        // The key set's string is compared, so order counts: the stub registry keeps insertion
        // order, and reordering registrations fails this even with the same ids.
        assertEquals("[galesong:stormglass_block, galesong:wind_chime]",
                class_7923.field_41175.entries().keySet().toString());
        assertEquals("[galesong:stormglass_block, galesong:wind_chime, galesong:stormglass_shard, "
                + "galesong:gale_flute, galesong:updraft_bottle]",
                class_7923.field_41178.entries().keySet().toString());
    }

    @Test
    void creativeTabsHoldTheirEntries() {
        assertEquals(List.of(GalesongItems.STORMGLASS_SHARD), ItemGroupEvents.fill(class_7706.field_41062));
        assertEquals(List.of(GalesongItems.GALE_FLUTE, GalesongItems.UPDRAFT_BOTTLE),
                ItemGroupEvents.fill(class_7706.field_41060));
        assertEquals(List.of(GalesongBlocks.WIND_CHIME.method_8389()), ItemGroupEvents.fill(class_7706.field_40197));
        assertEquals(List.of(GalesongBlocks.STORMGLASS_BLOCK.method_8389()),
                ItemGroupEvents.fill(class_7706.field_40195));
    }
}
