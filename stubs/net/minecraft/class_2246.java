// Stand-in for Minecraft's Blocks: the two blocks the mod copies settings from.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_27159 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_27119 = new class_2248(new class_4970.class_2251());
}
