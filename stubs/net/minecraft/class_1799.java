// Stand-in for Minecraft's ItemStack: an item and the damage it has taken.
package net.minecraft;

public final class class_1799 {
    public final class_1792 item;
    public int damage;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public void method_71012(int amount, class_1309 entity, class_1268 hand) {
        damage += amount;
    }
}
