/*
 * Pure geometry for the gust, with no game state. One method tests whether an offset lies within
 * range and within an angle of a look direction. The other scales push strength down linearly with
 * distance.
 */
package com.alrevo.galesong.game;

public final class GustMath {
    private GustMath() {}

    public static boolean isInsideCone(double offsetX, double offsetY, double offsetZ,
                                       double lookX, double lookY, double lookZ,
                                       double maximumRange, double minimumDot) {
        double distanceSquared = offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ;
        // Offsets shorter than 0.01 blocks count as outside, which avoids dividing by a near-zero
        // length; comparing squared values checks range without a sqrt.
        if (distanceSquared < 0.0001D || distanceSquared > maximumRange * maximumRange) {
            return false;
        }

        double offsetLength = Math.sqrt(distanceSquared);
        double lookLength = Math.sqrt(lookX * lookX + lookY * lookY + lookZ * lookZ);
        if (lookLength < 0.0001D) {
            return false;
        }

        // This is the cosine of the angle between the offset and the look direction, so a larger
        // minimumDot gives a narrower cone.
        double dot = (offsetX * lookX + offsetY * lookY + offsetZ * lookZ)
                / (offsetLength * lookLength);
        return dot >= minimumDot;
    }

    public static double strengthAtDistance(double distance, double maximumRange, double baseStrength) {
        if (!Double.isFinite(distance) || !Double.isFinite(maximumRange)
                || !Double.isFinite(baseStrength) || maximumRange <= 0.0D || distance >= maximumRange) {
            return 0.0D;
        }

        double normalized = Math.max(0.0D, distance) / maximumRange;
        // Strength falls linearly from full at distance 0 to 45% at the edge of range: a base of
        // 1.45 at distance 4 in a range of 8 gives 1.45 × (1 − 0.275) ≈ 1.05.
        return baseStrength * (1.0D - normalized * 0.55D);
    }
}
