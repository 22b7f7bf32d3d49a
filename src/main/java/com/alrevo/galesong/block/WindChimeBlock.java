/*
 * Block that plays a chime sound and spawns two particle bursts when a player uses it, when a
 * projectile hits it, and on random ticks when the position above passes the sky check. Each
 * trigger calls ring() with its own volume and base pitch, and ring() does nothing on the client.
 * The outline and collision shapes are fixed boxes, and the collision box is slightly smaller.
 */
package com.alrevo.galesong.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public final class WindChimeBlock extends class_2248 {
    /**
     * Coordinates are in sixteenths of a block: x and z span 4 to 12 and y spans 1 to 16.
     */
    private static final class_265 OUTLINE = class_2248.method_9541(4.0D, 1.0D, 4.0D, 12.0D, 16.0D, 12.0D);
    /**
     * One pixel in from the outline on each side and one lower at the top, giving 6 by 14 by 6
     * pixels.
     */
    private static final class_265 COLLISION = class_2248.method_9541(5.0D, 1.0D, 5.0D, 11.0D, 15.0D, 11.0D);

    public WindChimeBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_3965 hit) {
        ring(world, pos, 1.0F, 1.0F);
        // ring() returns early on the client, so only the server makes sound, and each side
        // returns its own result constant.
        return world.method_8608() ? class_1269.field_5812 : class_1269.field_52422;
    }

    @Override
    protected void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        // This callback gets no position argument, so the hit result's block position is used; it
        // rings louder and higher than a player use, and then the default projectile handling
        // still runs.
        ring(world, hit.method_17777(), 1.2F, 1.18F);
        super.method_19286(world, state, hit, projectile);
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        boolean openToSky = world.method_8311(pos.method_10084());
        boolean stormWind = openToSky && (world.method_8419() || world.method_8546());
        // && binds tighter than ||, so these are two separate cases: in rain or thunder under open
        // sky the chance is 1 in 3 per random tick, under open sky in clear weather it is 1 in 12,
        // and if the sky check fails it never rings.
        if (stormWind && random.method_43048(3) == 0 || !stormWind && openToSky && random.method_43048(12) == 0) {
            // Storm rings are louder and lower (0.85, 0.82) than calm ones (0.55, 1.28).
            ring(world, pos, stormWind ? 0.85F : 0.55F, stormWind ? 0.82F : 1.28F);
        }
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world,
                                    class_2338 pos, class_3726 context) {
        return OUTLINE;
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world,
                                    class_2338 pos, class_3726 context) {
        return COLLISION;
    }

    private static void ring(class_1937 world, class_2338 pos, float volume, float pitch) {
        // The cast to the server world below relies on this early return.
        if (world.method_8608()) {
            return;
        }
        // A null player sends the sound to every nearby listener; the pitch gains a random 0 to
        // 0.12, so a base of 1.0 becomes 1.0 to 1.12.
        world.method_8396(null, pos, class_3417.field_26980, class_3419.field_15245, volume,
                pitch + world.field_9229.method_43057() * 0.12F);
        class_3218 serverWorld = (class_3218) world;
        // The first burst has 2 particles centred on x and z, 0.72 above the block base, with no
        // speed; the second has 3 particles lower down at 0.42, with wider spread and a slight
        // drift.
        serverWorld.method_65096(class_2398.field_11224, pos.method_10263() + 0.5D, pos.method_10264() + 0.72D,
                pos.method_10260() + 0.5D, 2, 0.12D, 0.20D, 0.12D, 0.0D);
        serverWorld.method_65096(class_2398.field_29644, pos.method_10263() + 0.5D, pos.method_10264() + 0.42D,
                pos.method_10260() + 0.5D, 3, 0.20D, 0.25D, 0.20D, 0.015D);
    }
}
