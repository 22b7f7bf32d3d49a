// Stand-in for Minecraft's ActionResult: success, success on the server side, and pass.
package net.minecraft;

public enum class_1269 { field_5812, field_52422, field_5811 }
