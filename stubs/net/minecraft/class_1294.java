// Stand-in for Minecraft's StatusEffects: slow falling.
package net.minecraft;

public enum class_1294 { field_5906 }
