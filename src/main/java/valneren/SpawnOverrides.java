/*
 * Stores per-biome and per-dimension scale factors keyed by id strings. An id with no entry reads
 * as 1.0, and the two maps are independent, so clearing one leaves the other intact.
 */
package valneren;

import java.util.HashMap;
import java.util.Map;

public class SpawnOverrides {
    private final Map<String, Float> dimensionScales = new HashMap<>();
    private final Map<String, Float> biomeScales = new HashMap<>();

    public float getBiomeScale(String biomeId) {
        return biomeScales.getOrDefault(biomeId, 1.0f);
    }

    public float getDimensionScale(String dimensionId) {
        return dimensionScales.getOrDefault(dimensionId, 1.0f);
    }

    public void addBiomeScale(String biomeId, float scale) {
        // Putting an id that is already present replaces its earlier scale.
        biomeScales.put(biomeId, scale);
    }

    public void addDimensionScale(String dimensionId, float scale) {
        dimensionScales.put(dimensionId, scale);
    }

    public void clearBiomeScales() {
        biomeScales.clear();
    }

    public void clearDimensionScales() {
        dimensionScales.clear();
    }
}
