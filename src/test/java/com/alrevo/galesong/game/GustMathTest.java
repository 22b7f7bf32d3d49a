/*
 * Checks the gust cone test and the linear falloff of gust strength with distance, including the
 * range limit, a tiny offset and a zero direction.
 */
package com.alrevo.galesong.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GustMathTest {
    @Test
    void coneHoldsOffsetsWithinRangeAndAngle() {
        // Offset (3,0,4) has length 5 and cosine 4/5 = 0.8 to direction (0,0,2), so a threshold of
        // exactly 0.8 is inside; the direction's length of 2 does not matter.
        assertTrue(GustMath.isInsideCone(3, 0, 4, 0, 0, 2, 8, 0.8D));
        assertFalse(GustMath.isInsideCone(3, 0, 4, 0, 0, 2, 8, 0.8000001D));
        assertTrue(GustMath.isInsideCone(0, 0, 8, 0, 0, 1, 8, 0.42D));
        assertFalse(GustMath.isInsideCone(0, 0, 8.01D, 0, 0, 1, 8, 0.42D));
        assertFalse(GustMath.isInsideCone(0, 0, 0.005D, 0, 0, 1, 8, 0.42D));
        assertFalse(GustMath.isInsideCone(0, 0, 4, 0, 0, 0, 8, 0.42D));
    }

    @Test
    void strengthFallsToFortyFivePercentAndIsZeroAtRangeOrNonFinite() {
        assertEquals(1.45D, GustMath.strengthAtDistance(-2, 8, 1.45D), 1.0E-9D);
        // At half range the strength is 1.45 × (1 − 0.55 × 4/8) = 1.05125. A negative distance
        // keeps full strength, and just short of range 0.45 of it is left.
        assertEquals(1.05125D, GustMath.strengthAtDistance(4, 8, 1.45D), 1.0E-9D);
        assertEquals(0.45D, GustMath.strengthAtDistance(7.999999D, 8, 1.0D), 1.0E-6D);
        assertEquals(0.0D, GustMath.strengthAtDistance(8, 8, 1.45D));
        assertEquals(0.0D, GustMath.strengthAtDistance(Double.NaN, 8, 1.45D));
        assertEquals(0.0D, GustMath.strengthAtDistance(0, 0, 1.45D));
    }
}
