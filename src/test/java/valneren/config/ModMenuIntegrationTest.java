/*
 * Opens the config screen through ModMenuIntegration's factory, as Mod Menu would with no parent,
 * and checks its six categories in order. Values typed into entries reach ModConfig and the file
 * on save; an entry out of range makes save refuse and change nothing, in memory or on disk.
 */
package valneren.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;

import org.junit.jupiter.api.Test;

class ModMenuIntegrationTest {
    private static Config readFile() throws Exception {
        return new Gson().fromJson(Files.readString(Path.of("config", "valneren.json")), Config.class);
    }

    @Test
    void savesTheEditedEntriesAndRefusesOneOutOfRange() throws Exception {
        ClothConfigScreen screen = (ClothConfigScreen) new ModMenuIntegration().getModConfigScreenFactory().create(null);
        assertEquals(List.of("General Settings", "Combat Settings", "Mob Categories", "Blacklist Settings",
                "Dimension Scaling", "Biome Scaling"),
                screen.getCategories().stream().map(category -> category.getCategoryKey().getString()).toList());

        screen.getEntry("Speed Scale Factor").setValue(1.5f);
        screen.getEntry("Jungle Multiplier").setValue(2.0f);
        screen.getEntry("Blacklisted Mobs").setValue(List.of("minecraft:creeper"));
        // An empty result means no entry had an error, so every save consumer ran and then the
        // saving runnable wrote the file.
        assertEquals(Optional.empty(), screen.save());
        assertEquals(1.5f, ModConfig.SPEED_SCALE_FACTOR);
        assertEquals(2.0f, ModConfig.JUNGLE_MULTIPLIER);
        assertArrayEquals(new String[] {"minecraft:creeper"}, ModConfig.BLACKLISTED_MOBS);
        assertEquals(1.5f, readFile().SPEED_SCALE_FACTOR);
        assertEquals(2.0f, readFile().JUNGLE_MULTIPLIER);
        assertArrayEquals(new String[] {"minecraft:creeper"}, readFile().BLACKLISTED_MOBS);

        screen.getEntry("End Multiplier").setValue(2.0f);
        screen.getEntry("Nether Multiplier").setValue(9.0f);
        // 9 is outside the Nether entry's range, so the whole save is refused: End keeps 1.3
        // although 2.0 was typed, and the file still holds nether 1.2 and end 1.3.
        assertTrue(screen.save().orElseThrow().getString().startsWith("Nether Multiplier"));
        assertEquals(1.3f, ModConfig.END_MULTIPLIER);
        assertEquals(1.3f, readFile().END_MULTIPLIER);
        assertEquals(1.2f, readFile().NETHER_MULTIPLIER);
    }
}
