package com.alrevo.galesong;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.loader.api.FabricLoader;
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
        assertEquals("[galesong:stormglass_block, galesong:wind_chime]",
                class_7923.field_41175.entries().keySet().toString());
        assertEquals("[galesong:stormglass_block, galesong:wind_chime, galesong:stormglass_shard, "
                + "galesong:gale_flute, galesong:updraft_bottle]",
                class_7923.field_41178.entries().keySet().toString());
    }

}
