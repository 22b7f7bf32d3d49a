// Stand-in for Minecraft's BlockSoundGroup: amethyst and copper.
package net.minecraft;

public enum class_2498 { field_27197, field_27204 }
