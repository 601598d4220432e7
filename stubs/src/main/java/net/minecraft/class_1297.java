// Stand-in for Minecraft's Entity (intermediary class_1297): the host is not rebuilt, this holds its type and position.
package net.minecraft;

public class class_1297 {
    private final class_1299<?> type;
    private final double x;
    private final double y;
    private final double z;

    public class_1297(class_1299<?> type, double x, double y, double z) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // getType
    public class_1299<?> method_5864() {
        return type;
    }

    // squaredDistanceTo
    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    // getBlockPos
    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
