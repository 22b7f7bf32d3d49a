// Stand-in for Minecraft's VoxelShape: one box, in block units.
package net.minecraft;

public record class_265(class_238 box) {}
