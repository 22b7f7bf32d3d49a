// Stand-in for Minecraft's ItemGroups: the keys of the four creative tabs the mod fills.
package net.minecraft;

public enum class_7706 {
    field_41062("ingredients"), field_41060("tools"), field_40197("functional"), field_40195("building blocks");

    public final String title;

    class_7706(String title) {
        this.title = title;
    }
}
