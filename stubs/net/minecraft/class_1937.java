// Stand-in for Minecraft's World: its entities, side, weather, open sky above a height, a random and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 implements class_1922 {
    public final class_5819 field_9229 = new class_5819(System.nanoTime());
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public boolean raining;
    public boolean thundering;
    public int skyHeight = Integer.MIN_VALUE;
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public void method_8396(class_1657 source, class_2338 pos, class_3417 sound, class_3419 category,
                            float volume, float pitch) {
        method_43128(source, pos.x() + 0.5D, pos.y() + 0.5D, pos.z() + 0.5D, sound, category, volume, pitch);
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3417 sound,
                             class_3419 category, float volume, float pitch) {
        // Nothing is played, unlike Minecraft; each call is only recorded for tests to read.
        sounds.add(new Sound(sound, category, x, y, z, volume, pitch));
    }

    /**
     * Open sky is only a height threshold here, with no blocks checked; the default
     * Integer.MIN_VALUE makes every position open.
     */
    public boolean method_8311(class_2338 pos) {
        return pos.y() >= skyHeight;
    }

    public boolean method_8419() {
        return raining;
    }

    public boolean method_8546() {
        return thundering;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    public record Sound(class_3417 sound, class_3419 category, double x, double y, double z,
                        float volume, float pitch) {}
}
