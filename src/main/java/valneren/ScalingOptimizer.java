/*
 * Filters entities by distance from a player and appends each accepted one to a list keyed by its
 * chunk, so the same entity checked twice is listed twice; the lists last across calls until
 * cleanupCache empties the map.
 */
package valneren;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1923;

public class ScalingOptimizer {
    /**
     * This is compared in squared form, so the cutoff is 32 * 32 = 1024 against the squared
     * distance.
     */
    private static final int SCALING_RANGE = 32;
    private final Map<class_1923, List<class_1309>> chunkEntityCache = new HashMap<>();

    public boolean shouldApplyScaling(class_1309 entity, class_1657 player) {
        // Skip if entity is too far from player
        if (entity.method_5858(player) > SCALING_RANGE * SCALING_RANGE) {
            return false;
        }

        // Cache entities by chunk for optimization
        class_1923 chunk = new class_1923(entity.method_24515());
        chunkEntityCache.computeIfAbsent(chunk, k -> new ArrayList<>()).add(entity);

        return true;
    }

    public void cleanupCache() {
        chunkEntityCache.clear();
    }
}
