/*
 * Gson's data shape for the JSON file, with one field per ModConfig static of the same name. Gson
 * builds it through the no-argument constructor, so any key missing from the file keeps the
 * initializer value here.
 */
package valneren.config;

import java.util.HashMap;
import java.util.Map;

public class Config {
    // Base scaling values
    public float MIN_SCALE = 0.6f;
    public float MAX_SCALE = 1.4f;

    // Size-based scaling
    public float TINY_MOB_MIN = 0.6f;
    public float TINY_MOB_MAX = 1.0f;
    public float SMALL_MOB_MIN = 0.7f;
    public float SMALL_MOB_MAX = 1.1f;
    public float MEDIUM_MOB_MIN = 0.85f;
    public float MEDIUM_MOB_MAX = 1.2f;
    public float LARGE_MOB_MIN = 0.9f;
    public float LARGE_MOB_MAX = 1.3f;
    public float HUMANOID_MIN = 0.8f;
    public float HUMANOID_MAX = 0.95f;

    // Feature toggles
    public boolean ENABLE_BIOME_SCALING = true;
    public boolean ENABLE_DIMENSION_SCALING = true;
    public boolean ENABLE_ATTRIBUTE_SCALING = true;
    public boolean ENABLE_SPEED_SCALING = true;

    // Dimension modifiers
    public float NETHER_MULTIPLIER = 1.2f;
    public float END_MULTIPLIER = 1.3f;

    // Biome modifiers
    public float PLAINS_MULTIPLIER = 1.0f;
    public float FOREST_MULTIPLIER = 1.1f;
    public float DARK_FOREST_MULTIPLIER = 1.2f;
    public float BIRCH_FOREST_MULTIPLIER = 1.05f;
    public float TAIGA_MULTIPLIER = 1.15f;
    public float SNOWY_TAIGA_MULTIPLIER = 0.9f;
    public float SWAMP_MULTIPLIER = 1.2f;
    public float MANGROVE_MULTIPLIER = 1.15f;
    public float JUNGLE_MULTIPLIER = 1.3f;
    public float DESERT_MULTIPLIER = 1.1f;
    public float SAVANNA_MULTIPLIER = 1.2f;
    public float BADLANDS_MULTIPLIER = 1.25f;
    public float SNOWY_PLAINS_MULTIPLIER = 0.9f;
    public float ICE_SPIKES_MULTIPLIER = 0.85f;
    public float BEACH_MULTIPLIER = 1.0f;
    public float MUSHROOM_FIELDS_MULTIPLIER = 1.4f;
    public float OCEAN_MULTIPLIER = 1.3f;
    public float DEEP_OCEAN_MULTIPLIER = 1.4f;

    // Custom biome configuration
    public Map<String, Float> CUSTOM_BIOME_MULTIPLIERS = new HashMap<>();
    /**
     * Each entry takes the form biomeId=multiplier, such as minecraft:jungle=1.5.
     */
    public String[] CUSTOM_BIOME_ENTRIES = new String[0];

    // Advanced tuning
    public float DAMAGE_DEALT_SCALE_FACTOR = 1.0f;
    public float DAMAGE_TAKEN_SCALE_FACTOR = 1.0f;
    /**
     * When no file exists, saving first copies ModConfig's 1.0 over this value. So 1.2 only takes
     * effect when a loaded file omits the key.
     */
    public float SPEED_SCALE_FACTOR = 1.2f;

    // Blacklist
    public String[] BLACKLISTED_MOBS = {"minecraft:ender_dragon", "minecraft:wither"};
}
