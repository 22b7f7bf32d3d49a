// Stand-in for Minecraft's ParticleTypes: note, electric spark, gust and cloud.
package net.minecraft;

public enum class_2398 { field_11224, field_29644, field_47494, field_11204 }
