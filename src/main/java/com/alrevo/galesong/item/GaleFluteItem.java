/*
 * Server-side use of an item that blows a cone-shaped gust ahead of the user. It gathers hostile
 * mobs (class_1588) and projectiles not owned by the user inside a box grown by the gale range.
 * tryPush() keeps only those inside the GustMath cone and sets their velocity away from the user,
 * with force falling off over distance. Then it spawns particles along the look line, plays a
 * sound, starts the cooldown, costs one durability and reports how many targets were pushed.
 */
package com.alrevo.galesong.item;

import com.alrevo.galesong.config.GalesongConfig;
import com.alrevo.galesong.game.GustMath;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class GaleFluteItem extends class_1792 {
    /**
     * A cosine of 0.42 admits targets up to about 65 degrees off the look line.
     */
    private static final double MINIMUM_CONE_DOT = 0.42D;

    public GaleFluteItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // All pushing, effects, cooldown and durability run only on the server, and the
        // server-world cast below relies on this early return.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        GalesongConfig config = GalesongConfig.get();
        class_243 origin = user.method_33571();
        // The look vector is normalized so that the cone test and the fallback push direction use
        // a unit vector.
        class_243 look = user.method_5720().method_1029();
        // The box is the user's bounding box grown by the range on every side; its corners reach
        // past the range, so the cone test does the exact distance check.
        class_238 searchBox = user.method_5829().method_1014(config.galeRange());

        Set<class_1297> affected = new HashSet<>();
        for (class_1309 target : world.method_8390(class_1309.class, searchBox,
                candidate -> candidate != user && candidate.method_5805() && !candidate.method_7325()
                        && candidate instanceof class_1588)) {
            if (tryPush(target, origin, look, config)) {
                target.method_46395();
                affected.add(target);
            }
        }

        for (class_1676 projectile : world.method_8390(class_1676.class, searchBox,
                candidate -> candidate.method_5805() && candidate.method_24921() != user)) {
            if (tryPush(projectile, origin, look, config)) {
                affected.add(projectile);
            }
        }

        class_3218 serverWorld = (class_3218) world;
        class_243 particleStart = origin.method_1019(look.method_1021(1.2D));
        serverWorld.method_65096(class_2398.field_47494, particleStart.field_1352, particleStart.field_1351,
                particleStart.field_1350, 7, 0.35D, 0.25D, 0.35D, 0.08D);
        // Dust puffs appear at 2, 4 and 6 blocks along the look line, whatever range is
        // configured.
        for (int step = 2; step <= 6; step += 2) {
            class_243 point = origin.method_1019(look.method_1021(step));
            serverWorld.method_65096(class_2398.field_11204, point.field_1352, point.field_1351, point.field_1350, 4,
                    0.45D, 0.35D, 0.45D, 0.025D);
        }
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_47723, class_3419.field_15248,
                1.0F, 0.82F + world.field_9229.method_43057() * 0.18F);

        class_1799 stack = user.method_5998(hand);
        // The cooldown and durability cost apply even when nothing was hit; the default of 100
        // ticks is 5 seconds.
        user.method_7357().method_62835(stack, config.galeCooldownTicks());
        stack.method_71012(1, user, hand);
        // The action-bar message receives the number of pushed targets.
        user.method_7353(class_2561.method_43469("message.galesong.gale_result", affected.size()), true);
        return class_1269.field_52422;
    }

    private static boolean tryPush(class_1297 target, class_243 origin, class_243 look, GalesongConfig config) {
        class_243 targetCenter = target.method_5829().method_1005();
        class_243 offset = targetCenter.method_1020(origin);
        if (!GustMath.isInsideCone(offset.field_1352, offset.field_1351, offset.field_1350,
                look.field_1352, look.field_1351, look.field_1350,
                config.galeRange(), MINIMUM_CONE_DOT)) {
            return false;
        }

        double distance = offset.method_1033();
        // Distance runs from the user's eye to the target's centre: with range 8 and strength
        // 1.45, a target 2 blocks away gets 1.45 × (1 − 0.25 × 0.55) ≈ 1.25.
        double force = GustMath.strengthAtDistance(distance, config.galeRange(), config.galeStrength());
        class_243 horizontal = new class_243(offset.field_1352, 0.0D, offset.field_1350);
        // A target straight above or below has no horizontal offset, so the flattened look
        // direction is used instead.
        if (horizontal.method_1027() < 0.0001D) {
            horizontal = new class_243(look.field_1352, 0.0D, look.field_1350);
        }
        horizontal = horizontal.method_1029();

        // Keeps 35% of the current velocity, adds the horizontal push and lifts by 0.22 + 0.08 ×
        // force; a force of 1.25 adds 0.32 upward.
        target.method_18799(target.method_18798().method_1021(0.35D)
                .method_1019(horizontal.method_1021(force)).method_1031(0.0D, 0.22D + force * 0.08D, 0.0D));
        target.field_64356 = true;
        return true;
    }
}
