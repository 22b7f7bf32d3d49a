// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {}

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /**
     * These settings calls ignore their arguments, so max damage, rarity and the rest are not
     * kept.
     */
    public static class class_1793 {
        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }

        public class_1793 method_63685() {
            return this;
        }

        public class_1793 method_63687() {
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            return this;
        }

        public class_1793 method_61648(class_1792 repairItem) {
            return this;
        }
    }
}
