/*
 * Checks ConfigHandler against config/valneren.json, reading the file back with Gson to see what
 * is on disk rather than in ModConfig. A missing file gets defaults, a written one loads into
 * ModConfig and saves write ModConfig back; an empty or malformed file yields the defaults.
 */
package valneren.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ConfigHandlerTest {
    private static final Path FILE = Path.of("config", "valneren.json");

    private static Config readFile() throws Exception {
        return new Gson().fromJson(Files.readString(FILE), Config.class);
    }

    @Test
    void writesDefaultsThenLoadsAndSavesTheFile() throws Exception {
        // Deleting first makes loadConfig take its no-file path, which writes defaults such as
        // nether 1.2 and the dragon and wither blacklist.
        Files.deleteIfExists(FILE);
        ConfigHandler.loadConfig();
        assertEquals(1.2f, readFile().NETHER_MULTIPLIER);
        assertArrayEquals(new String[] {"minecraft:ender_dragon", "minecraft:wither"}, readFile().BLACKLISTED_MOBS);

        Files.writeString(FILE, """
                {"NETHER_MULTIPLIER": 2.5, "ENABLE_SPEED_SCALING": false, "BLACKLISTED_MOBS": ["minecraft:creeper"],
                 "CUSTOM_BIOME_ENTRIES": ["minecraft:cherry_grove=1.3", "minecraft:grove=abc"]}
                """);
        ConfigHandler.loadConfig();
        assertEquals(2.5f, ModConfig.NETHER_MULTIPLIER);
        assertFalse(ModConfig.ENABLE_SPEED_SCALING);
        assertArrayEquals(new String[] {"minecraft:creeper"}, ModConfig.BLACKLISTED_MOBS);
        // The entry minecraft:grove=abc has no number and is dropped, while cherry_grove=1.3 is
        // split at the equals sign.
        assertEquals(Map.of("minecraft:cherry_grove", 1.3f), ModConfig.CUSTOM_BIOME_MULTIPLIERS);

        ModConfig.JUNGLE_MULTIPLIER = 2.0f;
        ConfigHandler.saveConfig();
        assertEquals(2.0f, readFile().JUNGLE_MULTIPLIER);
        // The save writes ModConfig's current values, so the 2.5 loaded earlier stays in the file
        // beside the new jungle value.
        assertEquals(2.5f, readFile().NETHER_MULTIPLIER);
    }

    @Test
    void fallsBackToDefaultsOnAnEmptyOrMalformedFile() throws Exception {
        // Set away from the default so the asserts show loadConfig reset it, both for the empty
        // file and for the cut-off JSON.
        ModConfig.NETHER_MULTIPLIER = 2.5f;
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "");
        ConfigHandler.loadConfig();
        assertEquals(1.2f, ModConfig.NETHER_MULTIPLIER);

        Files.writeString(FILE, "{\"NETHER_MULTIPLIER\": 1.5,");
        ConfigHandler.loadConfig();
        assertEquals(1.2f, ModConfig.NETHER_MULTIPLIER);
    }
}
