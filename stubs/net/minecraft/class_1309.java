// Stand-in for Minecraft's LivingEntity: the stacks it holds and its status effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public final List<class_1293> effects = new ArrayList<>();

    public class_1309(double x, double y, double z) {
        super(x, y, z);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    /**
     * Always appends and returns true; Minecraft can merge or refuse the effect.
     */
    public boolean method_6092(class_1293 effect) {
        return effects.add(effect);
    }
}
