/*
 * Sets the mod up at startup: it loads the config, copies the dimension and biome multipliers out
 * of ModConfig into a SpawnOverrides table, and registers two server listeners. When a living
 * entity whose type id is not blacklisted loads into a server world, ScalingOptimizer decides from
 * the closest player whether to scale it. If it does, the biome and dimension multipliers that are
 * switched on are multiplied into one scale, which SpeedScaler applies. At the end of every server
 * tick the optimizer's cache is cleaned, so that optimizer is state both listeners share.
 */
package valneren;

import java.util.Arrays;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import valneren.config.ConfigHandler;
import valneren.config.ModConfig;

public class MobHeight implements ModInitializer {
    private final SpawnOverrides spawnOverrides = new SpawnOverrides();
    private final ScalingOptimizer scalingOptimizer = new ScalingOptimizer();
    private final SpeedScaler speedScaler = new SpeedScaler();

    @Override
    public void onInitialize() {
        // The multipliers below are read from ModConfig once, here at registration, so the file
        // must be loaded first or they would take the values ModConfig held before it was read.
        ConfigHandler.loadConfig();

        spawnOverrides.addDimensionScale("minecraft:the_nether", ModConfig.NETHER_MULTIPLIER);
        spawnOverrides.addDimensionScale("minecraft:the_end", ModConfig.END_MULTIPLIER);

        spawnOverrides.addBiomeScale("minecraft:plains", ModConfig.PLAINS_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:forest", ModConfig.FOREST_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:dark_forest", ModConfig.DARK_FOREST_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:birch_forest", ModConfig.BIRCH_FOREST_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:taiga", ModConfig.TAIGA_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:snowy_taiga", ModConfig.SNOWY_TAIGA_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:swamp", ModConfig.SWAMP_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:mangrove_swamp", ModConfig.MANGROVE_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:jungle", ModConfig.JUNGLE_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:desert", ModConfig.DESERT_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:savanna", ModConfig.SAVANNA_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:badlands", ModConfig.BADLANDS_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:snowy_plains", ModConfig.SNOWY_PLAINS_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:ice_spikes", ModConfig.ICE_SPIKES_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:beach", ModConfig.BEACH_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:mushroom_fields", ModConfig.MUSHROOM_FIELDS_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:ocean", ModConfig.OCEAN_MULTIPLIER);
        spawnOverrides.addBiomeScale("minecraft:deep_ocean", ModConfig.DEEP_OCEAN_MULTIPLIER);

        // Custom entries win over the built-in ones
        ModConfig.CUSTOM_BIOME_MULTIPLIERS.forEach(spawnOverrides::addBiomeScale);

        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // Only living entities go on, and a type whose id string is listed in
            // BLACKLISTED_MOBS, such as minecraft:wither in the default list, is left as it
            // loaded.
            if (!(entity instanceof class_1309 living)
                    || Arrays.asList(ModConfig.BLACKLISTED_MOBS).contains(class_1299.method_5890(entity.method_5864()).toString())) {
                return;
            }

            // A negative distance asks for the closest player at any range; with no player in the
            // world nothing is scaled.
            class_1657 player = world.method_18460(entity, -1.0);
            if (player == null || !scalingOptimizer.shouldApplyScaling(living, player)) {
                return;
            }

            // Enabled factors multiply: a mob in plains at 1.2 in the nether at 1.5 gets 1.8, and
            // with both switches off the scale stays 1.0. A biome without a key counts as 1.
            float scale = 1.0f;
            if (ModConfig.ENABLE_BIOME_SCALING) {
                scale *= world.method_23753(entity.method_24515()).method_40230()
                        .map(key -> spawnOverrides.getBiomeScale(key.method_29177().toString()))
                        .orElse(1.0f);
            }
            if (ModConfig.ENABLE_DIMENSION_SCALING) {
                scale *= spawnOverrides.getDimensionScale(world.method_27983().method_29177().toString());
            }
            speedScaler.adjustSpeed(living, scale);
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> scalingOptimizer.cleanupCache());
    }
}
