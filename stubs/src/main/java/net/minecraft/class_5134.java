// Stand-in for Minecraft's EntityAttributes (intermediary class_5134).
package net.minecraft;

public class class_5134 {
    // GENERIC_MOVEMENT_SPEED
    public static final class_1320 field_23719 = new class_1320(0.7);
}
