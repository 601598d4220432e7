/*
 * Builds the mod's settings screen for Mod Menu with Cloth Config, grouping entries into six
 * categories whose fields are preloaded from ModConfig's static fields. Each entry carries a
 * default for the reset control, and numeric entries carry lower and upper bounds. Each entry also
 * has a save consumer that writes the edited value straight back into a ModConfig field. Mob-size
 * and biome entries come from shared helpers that key each field by a display name, and on save
 * that same name is routed through a string switch to pick the ModConfig field to assign.
 * ConfigHandler.saveConfig is registered to run when the screen saves.
 */
package valneren.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Arrays;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

/**
 * Mod Menu entry point; keeps no state of its own and reads and writes ModConfig's static fields
 * directly.
 */
public class ModMenuIntegration implements ModMenuApi {
    /**
     * Returns a factory rather than a screen, so the lambda body below runs each time a screen is
     * requested and rebuilds every entry from whatever ModConfig holds at that moment.
     */
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {

        // parent is the screen to return to when this one closes, handed to the builder so closing
        // goes back there.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43470("Mob Height Settings"))
                    .setTransparentBackground(true);
            // One entry builder is shared by all categories; every add method below receives it
            // along with its target category.
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // Categories are created in this order, which is the order their tabs appear;
            // getOrCreateCategory would merge entries if two calls used the same title.
            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General Settings"));
            addGeneralSettings(general, entryBuilder);

            ConfigCategory combat = builder.getOrCreateCategory(class_2561.method_43470("Combat Settings"));
            addCombatSettings(combat, entryBuilder);

            ConfigCategory mobCategories = builder.getOrCreateCategory(class_2561.method_43470("Mob Categories"));
            addMobCategories(mobCategories, entryBuilder);

            ConfigCategory blacklist = builder.getOrCreateCategory(class_2561.method_43470("Blacklist Settings"));
            addBlacklistSettings(blacklist, entryBuilder);

            ConfigCategory dimensions = builder.getOrCreateCategory(class_2561.method_43470("Dimension Scaling"));
            addDimensionSettings(dimensions, entryBuilder);

            ConfigCategory biomes = builder.getOrCreateCategory(class_2561.method_43470("Biome Scaling"));
            addBiomeSettings(biomes, entryBuilder);

            // Entries only update ModConfig through their save consumers; saveConfig is the single
            // hook registered for the save action as a whole.
            builder.setSavingRunnable(ConfigHandler::saveConfig);

            return builder.build();
        };
    }

    /**
     * Four on/off toggles plus the speed factor, each default shown here is what the reset control
     * restores, not what ModConfig starts with.
     */
    private void addGeneralSettings(ConfigCategory category, ConfigEntryBuilder entryBuilder) {

        category.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enable Biome Scaling"), ModConfig.ENABLE_BIOME_SCALING)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> ModConfig.ENABLE_BIOME_SCALING = newValue)
                .build());

        category.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enable Dimension Scaling"), ModConfig.ENABLE_DIMENSION_SCALING)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> ModConfig.ENABLE_DIMENSION_SCALING = newValue)
                .build());

        category.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enable Attribute Scaling"), ModConfig.ENABLE_ATTRIBUTE_SCALING)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> ModConfig.ENABLE_ATTRIBUTE_SCALING = newValue)
                .build());
        category.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enable Speed Scaling"), ModConfig.ENABLE_SPEED_SCALING)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> ModConfig.ENABLE_SPEED_SCALING = newValue)
                .build());

        // Bounded to 0.1 through 5.0 like most numeric fields on this screen; the default 1.2 is
        // only used by reset.
        category.addEntry(entryBuilder.startFloatField(class_2561.method_43470("Speed Scale Factor"), ModConfig.SPEED_SCALE_FACTOR)
                .setDefaultValue(1.2f)
                .setMin(0.1f)
                .setMax(5.0f)
                .setSaveConsumer(newValue -> ModConfig.SPEED_SCALE_FACTOR = newValue)
                .build());
    }

    /**
     * The five size categories pass their current min and max plus reset defaults; the name
     * strings must match the cases in setMobMinValue and setMobMaxValue exactly.
     */
    private void addMobCategories(ConfigCategory category, ConfigEntryBuilder entryBuilder) {

        addMobCategoryEntry(category, entryBuilder, "Tiny", ModConfig.TINY_MOB_MIN, ModConfig.TINY_MOB_MAX, 0.6f, 1.0f);

        addMobCategoryEntry(category, entryBuilder, "Small", ModConfig.SMALL_MOB_MIN, ModConfig.SMALL_MOB_MAX, 0.7f, 1.1f);

        addMobCategoryEntry(category, entryBuilder, "Medium", ModConfig.MEDIUM_MOB_MIN, ModConfig.MEDIUM_MOB_MAX, 0.85f, 1.2f);

        addMobCategoryEntry(category, entryBuilder, "Large", ModConfig.LARGE_MOB_MIN, ModConfig.LARGE_MOB_MAX, 0.9f, 1.3f);

        addMobCategoryEntry(category, entryBuilder, "Humanoid", ModConfig.HUMANOID_MIN, ModConfig.HUMANOID_MAX, 0.9f, 1.1f);
    }

    /**
     * Adds a minimum and a maximum field for one size category, with name used both as the label
     * prefix and as the key the save consumers pass on.
     */
    private void addMobCategoryEntry(ConfigCategory category, ConfigEntryBuilder entryBuilder, 
                                   String name, float minValue, float maxValue, float defaultMin, float defaultMax) {
        // The minimum field uses the shared 0.1 to 5.0 range; its lambda captures name, so saving
        // "Small Mob Minimum" calls setMobMinValue("Small", value).
        category.addEntry(entryBuilder.startFloatField(class_2561.method_43470(name + " Mob Minimum"), minValue)
                .setDefaultValue(defaultMin)
                .setMin(0.1f)
                .setMax(5.0f)
                .setSaveConsumer(newValue -> setMobMinValue(name, newValue))
                .build());

        // The maximum's lower bound is the category's default minimum, not the current minimum
        // field, so for Tiny the maximum accepts 0.6 to 5.0 no matter what the minimum is set to.
        category.addEntry(entryBuilder.startFloatField(class_2561.method_43470(name + " Mob Maximum"), maxValue)
                .setDefaultValue(defaultMax)
                .setMin(defaultMin)
                .setMax(5.0f)
                .setSaveConsumer(newValue -> setMobMaxValue(name, newValue))
                .build());
    }

    /**
     * Seventeen biome fields; each label string doubles as the key that setBiomeMultiplier
     * switches on, so a name changed here must change there too.
     */
    private void addBiomeSettings(ConfigCategory category, ConfigEntryBuilder entryBuilder) {

        addBiomeMultiplierEntry(category, entryBuilder, "Plains", ModConfig.PLAINS_MULTIPLIER, 1.0f);

        addBiomeMultiplierEntry(category, entryBuilder, "Forest", ModConfig.FOREST_MULTIPLIER, 1.1f);
        addBiomeMultiplierEntry(category, entryBuilder, "Dark Forest", ModConfig.DARK_FOREST_MULTIPLIER, 1.2f);
        addBiomeMultiplierEntry(category, entryBuilder, "Birch Forest", ModConfig.BIRCH_FOREST_MULTIPLIER, 1.05f);

        addBiomeMultiplierEntry(category, entryBuilder, "Taiga", ModConfig.TAIGA_MULTIPLIER, 1.15f);
        addBiomeMultiplierEntry(category, entryBuilder, "Snowy Taiga", ModConfig.SNOWY_TAIGA_MULTIPLIER, 0.9f);
        addBiomeMultiplierEntry(category, entryBuilder, "Snowy Plains", ModConfig.SNOWY_PLAINS_MULTIPLIER, 0.9f);
        addBiomeMultiplierEntry(category, entryBuilder, "Ice Spikes", ModConfig.ICE_SPIKES_MULTIPLIER, 0.85f);

        addBiomeMultiplierEntry(category, entryBuilder, "Swamp", ModConfig.SWAMP_MULTIPLIER, 1.2f);
        addBiomeMultiplierEntry(category, entryBuilder, "Mangrove", ModConfig.MANGROVE_MULTIPLIER, 1.15f);

        addBiomeMultiplierEntry(category, entryBuilder, "Jungle", ModConfig.JUNGLE_MULTIPLIER, 1.3f);

        addBiomeMultiplierEntry(category, entryBuilder, "Desert", ModConfig.DESERT_MULTIPLIER, 1.1f);
        addBiomeMultiplierEntry(category, entryBuilder, "Savanna", ModConfig.SAVANNA_MULTIPLIER, 1.2f);
        addBiomeMultiplierEntry(category, entryBuilder, "Badlands", ModConfig.BADLANDS_MULTIPLIER, 1.25f);

        addBiomeMultiplierEntry(category, entryBuilder, "Beach", ModConfig.BEACH_MULTIPLIER, 1.0f);

        addBiomeMultiplierEntry(category, entryBuilder, "Mushroom Fields", ModConfig.MUSHROOM_FIELDS_MULTIPLIER, 1.4f);

        addBiomeMultiplierEntry(category, entryBuilder, "Ocean", ModConfig.OCEAN_MULTIPLIER, 1.3f);
        addBiomeMultiplierEntry(category, entryBuilder, "Deep Ocean", ModConfig.DEEP_OCEAN_MULTIPLIER, 1.4f);
    }

    /**
     * Builds one multiplier field labelled biomeName plus " Multiplier", bounded 0.1 to 5.0, whose
     * save consumer forwards biomeName and the new value to setBiomeMultiplier.
     */
    private void addBiomeMultiplierEntry(ConfigCategory category, ConfigEntryBuilder entryBuilder, 
                                       String biomeName, float multiplier, float defaultValue) {
        category.addEntry(entryBuilder.startFloatField(class_2561.method_43470(biomeName + " Multiplier"), multiplier)
                .setDefaultValue(defaultValue)
                .setMin(0.1f)
                .setMax(5.0f)
                .setSaveConsumer(newValue -> setBiomeMultiplier(biomeName, newValue))
                .build());
    }

    /**
     * Maps a biome label back to its ModConfig field; the switch has no default, so a label with
     * no matching case is saved nowhere and the edit is silently dropped.
     */
    private void setBiomeMultiplier(String biomeName, float value) {
        // Arrow cases do not fall through, so each label assigns exactly one field; "Snowy Taiga"
        // and "Snowy Plains" are distinct keys even though both default to 0.9.
        switch(biomeName) {
            case "Plains" -> ModConfig.PLAINS_MULTIPLIER = value;

            case "Forest" -> ModConfig.FOREST_MULTIPLIER = value;
            case "Dark Forest" -> ModConfig.DARK_FOREST_MULTIPLIER = value;
            case "Birch Forest" -> ModConfig.BIRCH_FOREST_MULTIPLIER = value;

            case "Taiga" -> ModConfig.TAIGA_MULTIPLIER = value;
            case "Snowy Taiga" -> ModConfig.SNOWY_TAIGA_MULTIPLIER = value;
            case "Snowy Plains" -> ModConfig.SNOWY_PLAINS_MULTIPLIER = value;
            case "Ice Spikes" -> ModConfig.ICE_SPIKES_MULTIPLIER = value;

            case "Swamp" -> ModConfig.SWAMP_MULTIPLIER = value;
            case "Mangrove" -> ModConfig.MANGROVE_MULTIPLIER = value;

            case "Jungle" -> ModConfig.JUNGLE_MULTIPLIER = value;

            case "Desert" -> ModConfig.DESERT_MULTIPLIER = value;
            case "Savanna" -> ModConfig.SAVANNA_MULTIPLIER = value;
            case "Badlands" -> ModConfig.BADLANDS_MULTIPLIER = value;

            case "Beach" -> ModConfig.BEACH_MULTIPLIER = value;

            case "Mushroom Fields" -> ModConfig.MUSHROOM_FIELDS_MULTIPLIER = value;

            case "Ocean" -> ModConfig.OCEAN_MULTIPLIER = value;
            case "Deep Ocean" -> ModConfig.DEEP_OCEAN_MULTIPLIER = value;
        }
    }

    /**
     * Routes a saved minimum to the ModConfig field for its category; an unmatched category string
     * leaves every field unchanged.
     */
    private void setMobMinValue(String category, float value) {
        switch(category) {
            case "Tiny" -> ModConfig.TINY_MOB_MIN = value;
            case "Small" -> ModConfig.SMALL_MOB_MIN = value;
            case "Medium" -> ModConfig.MEDIUM_MOB_MIN = value;
            case "Large" -> ModConfig.LARGE_MOB_MIN = value;
            case "Humanoid" -> ModConfig.HUMANOID_MIN = value;
        }
    }

    /**
     * Same routing for maximums; it runs independently of setMobMinValue, so nothing here keeps a
     * saved maximum above the saved minimum.
     */
    private void setMobMaxValue(String category, float value) {
        switch(category) {
            case "Tiny" -> ModConfig.TINY_MOB_MAX = value;
            case "Small" -> ModConfig.SMALL_MOB_MAX = value;
            case "Medium" -> ModConfig.MEDIUM_MOB_MAX = value;
            case "Large" -> ModConfig.LARGE_MOB_MAX = value;
            case "Humanoid" -> ModConfig.HUMANOID_MAX = value;
        }
    }

    /**
     * Two fixed dimension multipliers with direct save lambdas; no name switch is involved, unlike
     * the biome entries.
     */
    private void addDimensionSettings(ConfigCategory category, ConfigEntryBuilder entryBuilder) {

        category.addEntry(entryBuilder.startFloatField(class_2561.method_43470("Nether Multiplier"), ModConfig.NETHER_MULTIPLIER)
                .setDefaultValue(1.2f)
                .setMin(0.1f)
                .setMax(5.0f)
                .setSaveConsumer(newValue -> ModConfig.NETHER_MULTIPLIER = newValue)
                .build());

        category.addEntry(entryBuilder.startFloatField(class_2561.method_43470("End Multiplier"), ModConfig.END_MULTIPLIER)
                .setDefaultValue(1.3f)
                .setMin(0.1f)
                .setMax(5.0f)
                .setSaveConsumer(newValue -> ModConfig.END_MULTIPLIER = newValue)
                .build());
    }

    /**
     * Damage dealt and taken factors, each defaulting to 1.0 and bounded 0.1 to 5.0.
     */
    private void addCombatSettings(ConfigCategory category, ConfigEntryBuilder entryBuilder) {

        category.addEntry(entryBuilder.startFloatField(class_2561.method_43470("Damage Dealt Scaling"), ModConfig.DAMAGE_DEALT_SCALE_FACTOR)
                .setDefaultValue(1.0f)
                .setMin(0.1f)
                .setMax(5.0f)
                .setSaveConsumer(newValue -> ModConfig.DAMAGE_DEALT_SCALE_FACTOR = newValue)
                .build());

        category.addEntry(entryBuilder.startFloatField(class_2561.method_43470("Damage Taken Scaling"), ModConfig.DAMAGE_TAKEN_SCALE_FACTOR)
                .setDefaultValue(1.0f)
                .setMin(0.1f)
                .setMax(5.0f)
                .setSaveConsumer(newValue -> ModConfig.DAMAGE_TAKEN_SCALE_FACTOR = newValue)
                .build());
    }

    /**
     * The blacklist is held in ModConfig as an array but edited as a list; Arrays.asList presents
     * the current array as the starting list.
     */
    private void addBlacklistSettings(ConfigCategory category, ConfigEntryBuilder entryBuilder) {
        // On save the edited list is copied into a new String array sized to its contents, so an
        // emptied list stores an empty array; the reset default lists the ender dragon and wither
        // IDs.
        category.addEntry(entryBuilder.startStrList(class_2561.method_43470("Blacklisted Mobs"), Arrays.asList(ModConfig.BLACKLISTED_MOBS))
                .setDefaultValue(Arrays.asList("minecraft:ender_dragon", "minecraft:wither"))
                .setTooltip(class_2561.method_43470("Enter mob IDs to blacklist e.g., minecraft:zombie"))
                .setSaveConsumer(newValue -> ModConfig.BLACKLISTED_MOBS = newValue.toArray(new String[0]))
                .build());
    }
}
