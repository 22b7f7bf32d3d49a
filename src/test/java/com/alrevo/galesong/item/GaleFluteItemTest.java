/*
 * Uses the gale flute in stub worlds from a player at the origin facing +z, and checks which
 * nearby entities are pushed and what else the use changes. Of the entities placed, the living
 * hostile mob ahead and the projectile shot by another entity ahead are pushed, and the push puts
 * out fire. A server-side use messages the count, starts the cooldown, damages the flute and plays
 * a sound with particles. A client-side use changes nothing.
 */
package com.alrevo.galesong.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrevo.galesong.game.GustMath;

import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GaleFluteItemTest {
    /**
     * JUnit makes a new test instance per test method by default, so each test gets a fresh player
     * and an undamaged flute.
     */
    private final class_1657 player = new class_1657(0, 0, 0);
    private final class_1799 flute = new class_1799(GalesongItems.GALE_FLUTE);

    @BeforeAll
    static void start() throws Exception {
        FabricLoader.launch();
    }

    @Test
    void pushesHostileMobsAndOthersProjectilesAheadOnly() {
        class_3218 world = new class_3218();
        class_1588 ahead = new class_1588(0, 0, 4);
        ahead.onFire = true;
        class_1588 behind = new class_1588(0, 0, -4);
        class_1588 dead = new class_1588(0, 0, 2);
        dead.alive = false;
        class_1309 passive = new class_1309(1, 0, 4);
        class_1676 own = new class_1676(0, 0, 3);
        own.owner = player;
        class_1676 others = new class_1676(0, 0, 5);
        others.owner = behind;
        world.entities.addAll(List.of(player, ahead, behind, dead, passive, own, others));

        assertEquals(class_1269.field_52422, use(world));

        // Box centers sit 0.72 below the player's eyes.
        assertPushed(ahead, Math.sqrt(16 + 0.72 * 0.72));
        assertFalse(ahead.onFire);
        assertPushed(others, Math.sqrt(25 + 0.72 * 0.72));
        for (class_1297 untouched : List.of(player, behind, dead, passive, own)) {
            assertEquals(0.0D, untouched.method_18798().method_1033());
            assertFalse(untouched.field_64356);
        }
        assertEquals("message.galesong.gale_result", player.messages.get(0).key());
        // The message argument is the number of entities pushed, 2 here.
        assertEquals(List.of(2), player.messages.get(0).args());
        // 100 ticks is the default gale cooldown from the config.
        assertEquals(Map.of(GalesongItems.GALE_FLUTE, 100), player.method_7357().ticks);
        assertEquals(1, flute.damage);
        assertEquals(class_3417.field_47723, world.sounds.get(0).sound());
        assertEquals(4, world.particles.size());
    }

    @Test
    void clientSideUseChangesNothing() {
        class_1937 world = new class_1937(true);
        class_1588 ahead = new class_1588(0, 0, 4);
        world.entities.addAll(List.of(player, ahead));

        assertEquals(class_1269.field_5812, use(world));
        assertEquals(0.0D, ahead.method_18798().method_1033());
        assertTrue(player.messages.isEmpty() && player.method_7357().ticks.isEmpty() && world.sounds.isEmpty());
        assertEquals(0, flute.damage);
    }

    private class_1269 use(class_1937 world) {
        player.hands.put(class_1268.field_5808, flute);
        return GalesongItems.GALE_FLUTE.method_7836(world, player, class_1268.field_5808);
    }

    private static void assertPushed(class_1297 target, double distance) {
        // Expected force uses the default range 8 and strength 1.45; at distance sqrt(16.5184) ≈
        // 4.06 that gives about 1.04.
        double force = GustMath.strengthAtDistance(distance, 8.0D, 1.45D);
        class_243 velocity = target.method_18798();
        assertEquals(0.0D, velocity.field_1352, 1.0E-9D);
        // The push is the force along the flat direction to the target, here pure +z, plus a lift
        // of 0.22 + 0.08 × force.
        assertEquals(0.22D + 0.08D * force, velocity.field_1351, 1.0E-9D);
        assertEquals(force, velocity.field_1350, 1.0E-9D);
        assertTrue(target.field_64356);
    }
}
