// Stand-in for Minecraft's ServerWorld: a server-side world that records the particles it spawns.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<Particles> particles = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public void method_65096(class_2398 type, double x, double y, double z, int count,
                             double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particles(type, x, y, z, count));
    }

    public record Particles(class_2398 type, double x, double y, double z, int count) {}
}
