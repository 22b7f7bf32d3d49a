// Stand-in for Minecraft's ProjectileEntity: a projectile and the entity that shot it.
package net.minecraft;

public class class_1676 extends class_1297 {
    public class_1297 owner;

    public class_1676(double x, double y, double z) {
        super(x, y, z);
    }

    public class_1297 method_24921() {
        return owner;
    }
}
