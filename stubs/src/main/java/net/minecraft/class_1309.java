// Stand-in for Minecraft's LivingEntity (intermediary class_1309): each one has its own attribute instances.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1320, class_1324> attributes = new HashMap<>();

    public class_1309(class_1299<?> type, double x, double y, double z) {
        super(type, x, y, z);
    }

    // getAttributeInstance
    public class_1324 method_5996(class_1320 attribute) {
        // Never null here. Minecraft gives null for an attribute the entity lacks.
        return attributes.computeIfAbsent(attribute, class_1324::new);
    }
}
