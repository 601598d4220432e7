/*
 * Loads and saves the mod's settings as pretty-printed JSON in the Fabric config directory, with
 * Config as the serialized form and ModConfig's statics as the live values. loadConfig parses the
 * file into config and then copies every field into ModConfig; if the file does not exist, it
 * writes one instead. saveConfig goes the other way: it copies ModConfig into config before
 * writing, so the saved file reflects the live statics. I/O and JSON parse errors are only printed
 * to standard error.
 */
package valneren.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigHandler {
    /**
     * Resolved once when the class loads, so the file name and location are fixed for the session.
     */
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("valneren.json");
    /**
     * Pretty printing writes indented JSON that can be edited by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * The last loaded or saved snapshot. It holds Config's defaults until a load replaces it, and
     * it is overwritten from ModConfig on every save.
     */
    private static Config config = new Config();

    public static void loadConfig() {
        try {
            if (Files.exists(CONFIG_PATH)) {
                String json = Files.readString(CONFIG_PATH);
                // Gson returns null for empty input such as an empty file. A fresh Config with
                // defaults is used then, so updateModConfig never sees null.
                config = Objects.requireNonNullElseGet(GSON.fromJson(json, Config.class), Config::new);
                // ModConfig is only touched after parsing succeeds, so a read or parse failure
                // leaves the live values as they were.
                updateModConfig();
            } else {
                // With no file present, the current ModConfig values, its own defaults on first
                // run, are written out to create it.
                saveConfig();
            }
        } catch (IOException | JsonParseException e) {
            System.err.println("Error loading config: " + e.getMessage());
        }
    }

    public static void saveConfig() {
        try {
            // Pulls the live values first, so changes made to ModConfig at runtime are what get
            // written.
            updateConfigFromMod();
            String json = GSON.toJson(config);
            // Replaces any existing file contents rather than appending.
            Files.writeString(CONFIG_PATH, json);
        } catch (IOException e) {
            System.err.println("Error saving config: " + e.getMessage());
        }
    }

    /**
     * Pushes every loaded field into ModConfig's statics. Arrays are assigned by reference, so
     * afterwards ModConfig and config hold the same array objects.
     */
    private static void updateModConfig() {
        ModConfig.MIN_SCALE = config.MIN_SCALE;
        ModConfig.MAX_SCALE = config.MAX_SCALE;
        ModConfig.TINY_MOB_MIN = config.TINY_MOB_MIN;
        ModConfig.TINY_MOB_MAX = config.TINY_MOB_MAX;
        ModConfig.SMALL_MOB_MIN = config.SMALL_MOB_MIN;
        ModConfig.SMALL_MOB_MAX = config.SMALL_MOB_MAX;
        ModConfig.MEDIUM_MOB_MIN = config.MEDIUM_MOB_MIN;
        ModConfig.MEDIUM_MOB_MAX = config.MEDIUM_MOB_MAX;
        ModConfig.LARGE_MOB_MIN = config.LARGE_MOB_MIN;
        ModConfig.LARGE_MOB_MAX = config.LARGE_MOB_MAX;
        ModConfig.HUMANOID_MIN = config.HUMANOID_MIN;
        ModConfig.HUMANOID_MAX = config.HUMANOID_MAX;

        ModConfig.ENABLE_BIOME_SCALING = config.ENABLE_BIOME_SCALING;
        ModConfig.ENABLE_DIMENSION_SCALING = config.ENABLE_DIMENSION_SCALING;
        ModConfig.ENABLE_ATTRIBUTE_SCALING = config.ENABLE_ATTRIBUTE_SCALING;
        ModConfig.ENABLE_SPEED_SCALING = config.ENABLE_SPEED_SCALING;

        ModConfig.NETHER_MULTIPLIER = config.NETHER_MULTIPLIER;
        ModConfig.END_MULTIPLIER = config.END_MULTIPLIER;

        ModConfig.PLAINS_MULTIPLIER = config.PLAINS_MULTIPLIER;
        ModConfig.FOREST_MULTIPLIER = config.FOREST_MULTIPLIER;
        ModConfig.DARK_FOREST_MULTIPLIER = config.DARK_FOREST_MULTIPLIER;
        ModConfig.BIRCH_FOREST_MULTIPLIER = config.BIRCH_FOREST_MULTIPLIER;
        ModConfig.TAIGA_MULTIPLIER = config.TAIGA_MULTIPLIER;
        ModConfig.SNOWY_TAIGA_MULTIPLIER = config.SNOWY_TAIGA_MULTIPLIER;
        ModConfig.SWAMP_MULTIPLIER = config.SWAMP_MULTIPLIER;
        ModConfig.MANGROVE_MULTIPLIER = config.MANGROVE_MULTIPLIER;
        ModConfig.JUNGLE_MULTIPLIER = config.JUNGLE_MULTIPLIER;
        ModConfig.DESERT_MULTIPLIER = config.DESERT_MULTIPLIER;
        ModConfig.SAVANNA_MULTIPLIER = config.SAVANNA_MULTIPLIER;
        ModConfig.BADLANDS_MULTIPLIER = config.BADLANDS_MULTIPLIER;
        ModConfig.SNOWY_PLAINS_MULTIPLIER = config.SNOWY_PLAINS_MULTIPLIER;
        ModConfig.ICE_SPIKES_MULTIPLIER = config.ICE_SPIKES_MULTIPLIER;
        ModConfig.BEACH_MULTIPLIER = config.BEACH_MULTIPLIER;
        ModConfig.MUSHROOM_FIELDS_MULTIPLIER = config.MUSHROOM_FIELDS_MULTIPLIER;
        ModConfig.OCEAN_MULTIPLIER = config.OCEAN_MULTIPLIER;
        ModConfig.DEEP_OCEAN_MULTIPLIER = config.DEEP_OCEAN_MULTIPLIER;

        ModConfig.CUSTOM_BIOME_ENTRIES = config.CUSTOM_BIOME_ENTRIES;
        // Cleared first, so biomes dropped from the file do not linger from an earlier load.
        ModConfig.CUSTOM_BIOME_MULTIPLIERS.clear();
        for (String entry : config.CUSTOM_BIOME_ENTRIES) {
            // "minecraft:jungle=1.5" splits into two parts and maps to 1.5. An entry with no "="
            // or with more than one "=", or "x=" (which splits into a single part), is skipped
            // silently. "x=abc" is reported and skipped. A later duplicate id overwrites the
            // earlier one.
            String[] parts = entry.split("=");
            if (parts.length == 2) {
                try {
                    ModConfig.CUSTOM_BIOME_MULTIPLIERS.put(parts[0], Float.parseFloat(parts[1]));
                } catch (NumberFormatException e) {
                    System.err.println("Invalid multiplier format for biome: " + parts[0]);
                }
            }
        }

        ModConfig.DAMAGE_DEALT_SCALE_FACTOR = config.DAMAGE_DEALT_SCALE_FACTOR;
        ModConfig.DAMAGE_TAKEN_SCALE_FACTOR = config.DAMAGE_TAKEN_SCALE_FACTOR;
        ModConfig.SPEED_SCALE_FACTOR = config.SPEED_SCALE_FACTOR;

        ModConfig.BLACKLISTED_MOBS = config.BLACKLISTED_MOBS;
    }

    /**
     * Reverse of updateModConfig, field for field. The custom multiplier map is copied entry by
     * entry into config's own map, while the arrays are shared by reference.
     */
    private static void updateConfigFromMod() {
        config.MIN_SCALE = ModConfig.MIN_SCALE;
        config.MAX_SCALE = ModConfig.MAX_SCALE;
        config.TINY_MOB_MIN = ModConfig.TINY_MOB_MIN;
        config.TINY_MOB_MAX = ModConfig.TINY_MOB_MAX;
        config.SMALL_MOB_MIN = ModConfig.SMALL_MOB_MIN;
        config.SMALL_MOB_MAX = ModConfig.SMALL_MOB_MAX;
        config.MEDIUM_MOB_MIN = ModConfig.MEDIUM_MOB_MIN;
        config.MEDIUM_MOB_MAX = ModConfig.MEDIUM_MOB_MAX;
        config.LARGE_MOB_MIN = ModConfig.LARGE_MOB_MIN;
        config.LARGE_MOB_MAX = ModConfig.LARGE_MOB_MAX;
        config.HUMANOID_MIN = ModConfig.HUMANOID_MIN;
        config.HUMANOID_MAX = ModConfig.HUMANOID_MAX;

        config.ENABLE_BIOME_SCALING = ModConfig.ENABLE_BIOME_SCALING;
        config.ENABLE_DIMENSION_SCALING = ModConfig.ENABLE_DIMENSION_SCALING;
        config.ENABLE_ATTRIBUTE_SCALING = ModConfig.ENABLE_ATTRIBUTE_SCALING;
        config.ENABLE_SPEED_SCALING = ModConfig.ENABLE_SPEED_SCALING;

        config.NETHER_MULTIPLIER = ModConfig.NETHER_MULTIPLIER;
        config.END_MULTIPLIER = ModConfig.END_MULTIPLIER;

        config.PLAINS_MULTIPLIER = ModConfig.PLAINS_MULTIPLIER;
        config.FOREST_MULTIPLIER = ModConfig.FOREST_MULTIPLIER;
        config.DARK_FOREST_MULTIPLIER = ModConfig.DARK_FOREST_MULTIPLIER;
        config.BIRCH_FOREST_MULTIPLIER = ModConfig.BIRCH_FOREST_MULTIPLIER;
        config.TAIGA_MULTIPLIER = ModConfig.TAIGA_MULTIPLIER;
        config.SNOWY_TAIGA_MULTIPLIER = ModConfig.SNOWY_TAIGA_MULTIPLIER;
        config.SWAMP_MULTIPLIER = ModConfig.SWAMP_MULTIPLIER;
        config.MANGROVE_MULTIPLIER = ModConfig.MANGROVE_MULTIPLIER;
        config.JUNGLE_MULTIPLIER = ModConfig.JUNGLE_MULTIPLIER;
        config.DESERT_MULTIPLIER = ModConfig.DESERT_MULTIPLIER;
        config.SAVANNA_MULTIPLIER = ModConfig.SAVANNA_MULTIPLIER;
        config.BADLANDS_MULTIPLIER = ModConfig.BADLANDS_MULTIPLIER;
        config.SNOWY_PLAINS_MULTIPLIER = ModConfig.SNOWY_PLAINS_MULTIPLIER;
        config.ICE_SPIKES_MULTIPLIER = ModConfig.ICE_SPIKES_MULTIPLIER;
        config.BEACH_MULTIPLIER = ModConfig.BEACH_MULTIPLIER;
        config.MUSHROOM_FIELDS_MULTIPLIER = ModConfig.MUSHROOM_FIELDS_MULTIPLIER;
        config.OCEAN_MULTIPLIER = ModConfig.OCEAN_MULTIPLIER;
        config.DEEP_OCEAN_MULTIPLIER = ModConfig.DEEP_OCEAN_MULTIPLIER;

        config.CUSTOM_BIOME_ENTRIES = ModConfig.CUSTOM_BIOME_ENTRIES;
        // The map saved to JSON mirrors ModConfig's parsed map, not a fresh parse of
        // CUSTOM_BIOME_ENTRIES.
        config.CUSTOM_BIOME_MULTIPLIERS.clear();
        config.CUSTOM_BIOME_MULTIPLIERS.putAll(ModConfig.CUSTOM_BIOME_MULTIPLIERS);

        config.DAMAGE_DEALT_SCALE_FACTOR = ModConfig.DAMAGE_DEALT_SCALE_FACTOR;
        config.DAMAGE_TAKEN_SCALE_FACTOR = ModConfig.DAMAGE_TAKEN_SCALE_FACTOR;
        config.SPEED_SCALE_FACTOR = ModConfig.SPEED_SCALE_FACTOR;

        config.BLACKLISTED_MOBS = ModConfig.BLACKLISTED_MOBS;
    }
}
