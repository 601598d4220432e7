package valneren;

import valneren.config.ModConfig;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_5134;

public class SpeedScaler {
    private static final double BASE_SPEED = 0.23;

    public void adjustSpeed(class_1309 entity, float scale) {
        // Don't modify player speed here
        if (entity instanceof class_1657) {
            return;
        }

        if (!ModConfig.ENABLE_SPEED_SCALING) {
            entity.method_5996(class_5134.field_23719).method_6192(BASE_SPEED);
            return;
        }

        double speedMultiplier = Math.max(0.5, Math.min(2.0, scale));
        double newSpeed = BASE_SPEED * (speedMultiplier * ModConfig.SPEED_SCALE_FACTOR);
        entity.method_5996(class_5134.field_23719).method_6192(newSpeed);
    }
}
