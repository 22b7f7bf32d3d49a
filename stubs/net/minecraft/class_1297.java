// Stand-in for Minecraft's Entity: a position with a 0.6 x 1.8 box and eyes at 1.62, velocity, look and fire state.
package net.minecraft;

public class class_1297 {
    public boolean field_64356;
    public double field_6017;
    public class_243 look = new class_243(0.0D, 0.0D, 1.0D);
    public boolean alive = true;
    public boolean spectator;
    public boolean onFire;
    private final double x;
    private final double y;
    private final double z;
    private class_243 velocity = new class_243(0.0D, 0.0D, 0.0D);

    public class_1297(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Every entity here gets a 0.6 by 1.8 box and eyes at 1.62; in Minecraft both depend on the
     * entity type.
     */
    public class_238 method_5829() {
        return new class_238(x - 0.3D, y, z - 0.3D, x + 0.3D, y + 1.8D, z + 0.3D);
    }

    public boolean method_5805() {
        return alive;
    }

    public boolean method_7325() {
        return spectator;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public class_243 method_33571() {
        return new class_243(x, y + 1.62D, z);
    }

    public class_243 method_5720() {
        return look;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_46395() {
        onFire = false;
    }
}
