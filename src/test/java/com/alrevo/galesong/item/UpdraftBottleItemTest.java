/*
 * Uses the updraft bottle in stub worlds and checks the launch. On the server it sets upward speed
 * to 1.05 unless the player already rises faster, and gives 0.65 along the look direction. It also
 * resets field_6017, gives a 120-tick effect, starts a 240-tick cooldown, damages the bottle and
 * sends a message. On the client nothing changes.
 */
package com.alrevo.galesong.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UpdraftBottleItemTest {
    private final class_1657 player = new class_1657(0, 64, 0);
    private final class_1799 bottle = new class_1799(GalesongItems.UPDRAFT_BOTTLE);

    @BeforeAll
    static void start() throws Exception {
        FabricLoader.launch();
    }

    @Test
    void launchesAFallingPlayerUpAndForward() {
        player.method_18800(0.0D, -0.8D, 0.0D);
        player.field_6017 = 5.0D;
        player.look = new class_243(1.0D, 0.0D, 0.0D);

        assertEquals(class_1269.field_52422, use(new class_3218()));

        // Look (1,0,0) puts the 0.65 forward speed on x, and the fall of -0.8 is replaced by 1.05,
        // not added to.
        assertVelocity(0.65D, 1.05D, 0.0D);
        assertTrue(player.field_64356);
        assertEquals(0.0D, player.field_6017);
        // Record equality checks all six parts: 120 ticks, amplifier 0, not ambient, particles and
        // icon shown.
        assertEquals(List.of(new class_1293(class_1294.field_5906, 120, 0, false, true, true)), player.effects);
        assertEquals(Map.of(GalesongItems.UPDRAFT_BOTTLE, 240), player.method_7357().ticks);
        assertEquals(1, bottle.damage);
        assertEquals("message.galesong.updraft", player.messages.get(0).key());
    }

    @Test
    void keepsAFasterRise() {
        player.method_18800(0.0D, 1.3D, 0.0D);
        use(new class_3218());
        // 1.3 already beats 1.05 and is kept; the default look (0,0,1) puts the forward speed on
        // z.
        assertVelocity(0.0D, 1.3D, 0.65D);
    }

    @Test
    void clientSideUseChangesNothing() {
        player.method_18800(0.0D, -0.8D, 0.0D);
        assertEquals(class_1269.field_5812, use(new class_1937(true)));
        assertVelocity(0.0D, -0.8D, 0.0D);
        assertTrue(player.effects.isEmpty() && player.messages.isEmpty() && player.method_7357().ticks.isEmpty());
        assertEquals(0, bottle.damage);
    }

    private class_1269 use(class_1937 world) {
        player.hands.put(class_1268.field_5808, bottle);
        return GalesongItems.UPDRAFT_BOTTLE.method_7836(world, player, class_1268.field_5808);
    }

    private void assertVelocity(double x, double y, double z) {
        class_243 velocity = player.method_18798();
        assertEquals(x, velocity.field_1352, 1.0E-9D);
        assertEquals(y, velocity.field_1351, 1.0E-9D);
        assertEquals(z, velocity.field_1350, 1.0E-9D);
    }
}
