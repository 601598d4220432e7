/*
 * Sets a non-player entity's movement speed attribute from its type's default speed, and resets it
 * to that default when speed scaling is turned off.
 */
package valneren;

import valneren.config.ModConfig;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_5134;
import net.minecraft.class_5135;

public class SpeedScaler {
    public void adjustSpeed(class_1309 entity, float scale) {
        // Don't modify player speed here
        if (entity instanceof class_1657) {
            return;
        }

        // The mob type's own movement speed, as it spawns
        double baseSpeed = class_5135.method_26873((class_1299<? extends class_1309>) entity.method_5864())
                .method_26864(class_5134.field_23719);

        if (!ModConfig.ENABLE_SPEED_SCALING) {
            entity.method_5996(class_5134.field_23719).method_6192(baseSpeed);
            return;
        }

        // The scale is clamped to 0.5..2.0 first. For example, a scale of 3.0 becomes 2.0, and
        // with a base of 0.25 and a factor of 1.2 the result is 0.25 * 2.0 * 1.2 = 0.6.
        double speedMultiplier = Math.max(0.5, Math.min(2.0, scale));
        double newSpeed = baseSpeed * (speedMultiplier * ModConfig.SPEED_SCALE_FACTOR);
        entity.method_5996(class_5134.field_23719).method_6192(newSpeed);
    }
}
