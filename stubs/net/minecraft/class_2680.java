// Stand-in for Minecraft's BlockState.
package net.minecraft;

public final class class_2680 {}
