// Stand-in for Minecraft's PlayerEntity: its item cooldowns and the messages sent to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<class_2561> messages = new ArrayList<>();
    private final class_1796 cooldowns = new class_1796();

    public class_1657(double x, double y, double z) {
        super(x, y, z);
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }
}
