/*
 * Drives the mod through its real entrypoint and events: a config file is written, onInitialize
 * loads it and registers the listeners, then mobs are loaded into a nether world holding one
 * player and their base movement speed is checked. A second test calls SpeedScaler directly with a
 * large scale, with scaling switched off and with a player.
 */
package valneren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

import valneren.config.ModConfig;

class MobHeightTest {
    private static class_1299 type(String id) {
        return new class_1299(new class_2960(id));
    }

    private static class_1309 mob(String id, double x, double z) {
        // Every mob starts at base speed 0.23, so any other value after a load shows the mod
        // changed it.
        class_1309 mob = new class_1309(type(id), x, 64, z);
        mob.method_5996(class_5134.field_23719).method_6192(0.23);
        return mob;
    }

    private static double speed(class_1309 entity) {
        return entity.method_5996(class_5134.field_23719).method_6201();
    }

    @Test
    void scalesLoadedMobsNearAPlayerByBiomeAndDimension() throws Exception {
        // Written before onInitialize, which is where the file is read.
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config", "valneren.json"), """
                {"NETHER_MULTIPLIER": 1.5, "SPEED_SCALE_FACTOR": 1.0, "CUSTOM_BIOME_ENTRIES": ["minecraft:plains=1.2"]}
                """);
        new MobHeight().onInitialize();

        class_3218 nether = new class_3218(new class_2960("minecraft:the_nether"));
        nether.addPlayer(new class_1657(type("minecraft:player"), 0, 64, 0));
        class_1309 near = mob("minecraft:zombie", 10, 0);
        nether.setBiome(near.method_24515(), new class_2960("minecraft:plains"));
        class_1309 far = mob("minecraft:zombie", 100, 0);
        class_1309 wither = mob("minecraft:wither", 1, 1);
        for (class_1309 mob : List.of(near, far, wither)) {
            ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(mob, nether);
        }

        // The scale is 1.2 × 1.5 = 1.8, and the expected 1.26 is 0.7 × 1.8, not 0.23 × 1.8. The
        // zombie 100 blocks away and the wither must keep 0.23.
        assertEquals(0.7 * 1.2 * 1.5 * 1.0, speed(near), 1e-6);
        assertEquals(0.23, speed(far));
        assertEquals(0.23, speed(wither));
    }

    @Test
    void speedScalerHoldsTheScaleSwitchesOffAndLeavesPlayersAlone() {
        SpeedScaler scaler = new SpeedScaler();
        class_1309 zombie = mob("minecraft:zombie", 0, 0);
        ModConfig.ENABLE_SPEED_SCALING = true;
        ModConfig.SPEED_SCALE_FACTOR = 1.0f;
        scaler.adjustSpeed(zombie, 3.0f);
        // The expected 1.4 is 0.7 × 2 rather than 0.7 × 3 = 2.1.
        assertEquals(1.4, speed(zombie), 1e-9);

        ModConfig.ENABLE_SPEED_SCALING = false;
        scaler.adjustSpeed(zombie, 1.5f);
        // With scaling off the speed must go back to 0.7 whatever scale is passed, not stay at the
        // 1.4 just set.
        assertEquals(0.7, speed(zombie));

        class_1657 player = new class_1657(type("minecraft:player"), 0, 64, 0);
        player.method_5996(class_5134.field_23719).method_6192(0.1);
        scaler.adjustSpeed(player, 1.5f);
        assertEquals(0.1, speed(player));
    }
}
