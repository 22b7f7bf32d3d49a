/*
 * Drives the wind chime block against stub worlds that record sounds and particles. A server-side
 * use or a projectile hit rings it once, and a client-side use plays nothing. A random tick rings
 * when the sky check passes one block above the chime, with odds set by the weather. The tick
 * helper swaps in a random that logs each bound and returns a fixed roll, so the chosen odds can
 * be read back.
 */
package com.alrevo.galesong.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_5819;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WindChimeBlockTest {
    /**
     * Sounds are placed at this block's center, so x 2, y 70 and z -3 become 2.5, 70.5 and -2.5 in
     * assertRang.
     */
    private static final class_2338 POS = new class_2338(2, 70, -3);

    @BeforeAll
    static void start() throws Exception {
        FabricLoader.launch();
    }

    @Test
    void ringsWhenUsedOrHitByAProjectile() {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(0, 70, 0);
        assertEquals(class_1269.field_52422,
                GalesongBlocks.WIND_CHIME.method_55766(null, world, POS, player, new class_3965(POS)));
        assertRang(world, 1.0F, 1.0F);
        assertEquals(List.of(new class_3218.Particles(class_2398.field_11224, 2.5D, 70.72D, -2.5D, 2),
                new class_3218.Particles(class_2398.field_29644, 2.5D, 70.42D, -2.5D, 3)), world.particles);

        world.sounds.clear();
        GalesongBlocks.WIND_CHIME.method_19286(world, null, new class_3965(POS), new class_1676(2, 71, -3));
        assertRang(world, 1.2F, 1.18F);

        class_1937 client = new class_1937(true);
        assertEquals(class_1269.field_5812,
                GalesongBlocks.WIND_CHIME.method_55766(null, client, POS, player, new class_3965(POS)));
        assertTrue(client.sounds.isEmpty());
    }

    @Test
    void randomTickRingsOnlyUnderOpenSkyMoreOftenInStorms() {
        class_3218 world = new class_3218();
        // With the sky starting two blocks up, the check fails one block above the chime, so it
        // neither rings nor asks for a roll; at one block up it passes.
        world.skyHeight = POS.y() + 2;
        assertTrue(tick(world, 0).isEmpty());

        world.skyHeight = POS.y() + 1;
        world.thundering = true;
        // Thunder asks for a roll below 3, and roll 0 rings at volume 0.85.
        assertEquals(List.of(3), tick(world, 0));
        assertRang(world, 0.85F, 0.82F);

        world.sounds.clear();
        world.thundering = false;
        world.raining = true;
        // Rain also asks for a roll below 3, but roll 1 gives no ring.
        assertEquals(List.of(3), tick(world, 1));
        assertTrue(world.sounds.isEmpty());

        world.raining = false;
        // Clear weather asks for a roll below 12, so rings are rarer; roll 0 rings quieter, at
        // 0.55, with a higher pitch.
        assertEquals(List.of(12), tick(world, 0));
        assertRang(world, 0.55F, 1.28F);
    }

    @Test
    void shapesFollowTheChime() {
        // Shapes come back in block-local units whatever the position. In sixteenths, the outline
        // spans 4 to 12 across and 1 to 16 up, and the collision box spans 5 to 11 and 1 to 15.
        assertEquals(new class_238(0.25D, 0.0625D, 0.25D, 0.75D, 1.0D, 0.75D),
                GalesongBlocks.WIND_CHIME.method_9530(null, null, POS, null).box());
        assertEquals(new class_238(0.3125D, 0.0625D, 0.3125D, 0.6875D, 0.9375D, 0.6875D),
                GalesongBlocks.WIND_CHIME.method_9549(null, null, POS, null).box());
    }

    /** Runs one random tick whose roll is always the given one, and returns the bounds it was asked for. */
    private static List<Integer> tick(class_3218 world, int roll) {
        List<Integer> bounds = new ArrayList<>();
        GalesongBlocks.WIND_CHIME.method_9514(null, world, POS, new class_5819(0L) {
            @Override
            public int method_43048(int bound) {
                bounds.add(bound);
                return roll;
            }
        });
        return bounds;
    }

    /**
     * Only the first recorded sound is checked and exactly one must exist, so callers clear sounds
     * between rings; the pitch may lie up to 0.12 above the given base.
     */
    private static void assertRang(class_1937 world, float volume, float pitch) {
        class_1937.Sound sound = world.sounds.get(0);
        assertEquals(List.of(class_3417.field_26980, class_3419.field_15245, 2.5D, 70.5D, -2.5D, volume),
                List.of(sound.sound(), sound.category(), sound.x(), sound.y(), sound.z(), sound.volume()));
        assertTrue(sound.pitch() >= pitch && sound.pitch() <= pitch + 0.12F, "pitch " + sound.pitch());
        assertEquals(1, world.sounds.size());
    }
}
