/*
 * Server-side use of an item that launches the user upward and a little along the look direction.
 * It clears built-up fall distance, applies a 120-tick status effect and shows particles and a
 * sound. Then it starts the cooldown, costs one durability and sends a message.
 */
package com.alrevo.galesong.item;

import com.alrevo.galesong.config.GalesongConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class UpdraftBottleItem extends class_1792 {
    public UpdraftBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Launch, effects, cooldown and durability run only on the server, and the cast below
        // relies on this early return.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        GalesongConfig config = GalesongConfig.get();
        class_243 look = user.method_5720();
        class_243 velocity = user.method_18798();
        // Vertical speed is the greater of the current upward speed and the configured lift, so a
        // user rising faster keeps that speed, and a user falling at −0.8 with a lift of 1.05 ends
        // at 1.05.
        double vertical = Math.max(Math.max(0.0D, velocity.field_1351), config.updraftVerticalVelocity());

        // The forward push adds to the existing horizontal velocity using the raw look x and z, so
        // looking nearly straight up or down adds almost none; a level look of (0, 0, 1) with the
        // default 0.65 adds 0.65 on z.
        user.method_18800(velocity.field_1352 + look.field_1352 * config.updraftForwardVelocity(),
                vertical,
                velocity.field_1350 + look.field_1350 * config.updraftForwardVelocity());
        user.field_64356 = true;
        // Zeroes built-up fall distance so that a fall before the launch does not count toward
        // landing damage.
        user.field_6017 = 0.0D;
        user.method_6092(new class_1293(class_1294.field_5906, 120, 0, false, true, true));

        class_3218 serverWorld = (class_3218) world;
        serverWorld.method_65096(class_2398.field_47494, user.method_23317(), user.method_23318() + 0.2D,
                user.method_23321(), 10, 0.45D, 0.15D, 0.45D, 0.1D);
        serverWorld.method_65096(class_2398.field_11204, user.method_23317(), user.method_23318() + 0.1D,
                user.method_23321(), 18, 0.55D, 0.12D, 0.55D, 0.06D);
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_49045, class_3419.field_15248, 0.95F, 1.12F);

        class_1799 stack = user.method_5998(hand);
        // The default of 240 ticks is 12 seconds.
        user.method_7357().method_62835(stack, config.updraftCooldownTicks());
        stack.method_71012(1, user, hand);
        user.method_7353(class_2561.method_43471("message.galesong.updraft"), true);
        return class_1269.field_52422;
    }
}
