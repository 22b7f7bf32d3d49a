// Stand-in for Minecraft's SoundEvents: amethyst chime, breeze whirl and wind charge throw.
package net.minecraft;

public enum class_3417 { field_26980, field_47723, field_49045 }
