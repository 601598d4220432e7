// Stand-in for Minecraft's PlayerEntity (intermediary class_1657).
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1299<?> type, double x, double y, double z) {
        super(type, x, y, z);
    }
}
