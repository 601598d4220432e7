/*
 * Holds the live settings as public mutable statics that other code reads directly; SpeedScaler,
 * for instance, reads ENABLE_SPEED_SCALING and SPEED_SCALE_FACTOR. The initializers are the values
 * in effect before loadConfig runs, and the values written when no config file exists. After a
 * successful load, ConfigHandler overwrites every field from the file.
 */
package valneren.config;

import java.util.HashMap;
import java.util.Map;

public class ModConfig {
    // Base scaling values
    public static float MIN_SCALE = 0.6f;
    public static float MAX_SCALE = 1.4f;

    // Size-based scaling
    public static float TINY_MOB_MIN = 0.6f;
    public static float TINY_MOB_MAX = 1.0f;
    public static float SMALL_MOB_MIN = 0.7f;
    public static float SMALL_MOB_MAX = 1.1f;
    public static float MEDIUM_MOB_MIN = 0.85f;
    public static float MEDIUM_MOB_MAX = 1.2f;
    public static float LARGE_MOB_MIN = 0.9f;
    public static float LARGE_MOB_MAX = 1.3f;
    public static float HUMANOID_MIN = 0.8f;
    public static float HUMANOID_MAX = 0.95f;

    // Feature toggles
    public static boolean ENABLE_BIOME_SCALING = true;
    public static boolean ENABLE_DIMENSION_SCALING = true;
    public static boolean ENABLE_ATTRIBUTE_SCALING = true;
    public static boolean ENABLE_SPEED_SCALING = true;

    // Dimension modifiers
    public static float NETHER_MULTIPLIER = 1.2f;
    public static float END_MULTIPLIER = 1.3f;

    // Biome modifiers
    public static float PLAINS_MULTIPLIER = 1.0f;
    public static float FOREST_MULTIPLIER = 1.1f;
    public static float DARK_FOREST_MULTIPLIER = 1.2f;
    public static float BIRCH_FOREST_MULTIPLIER = 1.05f;
    public static float TAIGA_MULTIPLIER = 1.15f;
    public static float SNOWY_TAIGA_MULTIPLIER = 0.9f;
    public static float SWAMP_MULTIPLIER = 1.2f;
    public static float MANGROVE_MULTIPLIER = 1.15f;
    public static float JUNGLE_MULTIPLIER = 1.3f;
    public static float DESERT_MULTIPLIER = 1.1f;
    public static float SAVANNA_MULTIPLIER = 1.2f;
    public static float BADLANDS_MULTIPLIER = 1.25f;
    public static float SNOWY_PLAINS_MULTIPLIER = 0.9f;
    public static float ICE_SPIKES_MULTIPLIER = 0.85f;
    public static float BEACH_MULTIPLIER = 1.0f;
    public static float MUSHROOM_FIELDS_MULTIPLIER = 1.4f;
    public static float OCEAN_MULTIPLIER = 1.3f;
    public static float DEEP_OCEAN_MULTIPLIER = 1.4f;

    // Custom biome configuration
    public static Map<String, Float> CUSTOM_BIOME_MULTIPLIERS = new HashMap<>();
    public static String[] CUSTOM_BIOME_ENTRIES = new String[0];

    // Advanced tuning
    public static float DAMAGE_DEALT_SCALE_FACTOR = 1.0f;
    public static float DAMAGE_TAKEN_SCALE_FACTOR = 1.0f;
    /**
     * Defaults to 1.0, unlike Config's 1.2. SpeedScaler multiplies the clamped scale by this, so
     * 1.0 leaves the clamped scale as it is.
     */
    public static float SPEED_SCALE_FACTOR = 1.0f;

    // Blacklist
    public static String[] BLACKLISTED_MOBS = {"minecraft:ender_dragon", "minecraft:wither"};
}
