// The example that plays the host: there is no Minecraft here, so this plays Fabric Loader, the game and Mod Menu,
// only as far as starting the mod's real classes, loading mobs into a world and opening the config screen take.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

// Arguments: DIMENSION, then entities TYPE@BIOME@X,Z (the type minecraft:player makes a player) and entries "Entry Title=value"
public class HostExample {
    public static void main(String[] args) throws Exception {
        // As Fabric Loader: the entrypoints that fabric.mod.json names
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(HostExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        ((ModInitializer) create(entrypoints, "main")).onInitialize();
        ModMenuApi modMenu = (ModMenuApi) create(entrypoints, "modmenu");

        // As the game: a server world holding the entities, each loaded into it, then one server tick
        class_3218 world = new class_3218(new class_2960(args[0]));
        Map<class_1309, String> entities = new LinkedHashMap<>();
        List<String> edits = new ArrayList<>();
        for (String arg : Arrays.asList(args).subList(1, args.length)) {
            if (arg.contains("=")) {
                edits.add(arg);
                continue;
            }
            String[] parts = arg.split("@");
            String[] xz = parts[2].split(",");
            class_1299 type = new class_1299(new class_2960(parts[0]));
            double x = Double.parseDouble(xz[0]);
            double z = Double.parseDouble(xz[1]);
            class_1309 entity = parts[0].equals("minecraft:player") ? new class_1657(type, x, 64, z) : new class_1309(type, x, 64, z);
            if (entity instanceof class_1657 player) {
                world.addPlayer(player);
            }
            world.setBiome(entity.method_24515(), new class_2960(parts[1]));
            entities.put(entity, parts[0] + " in " + parts[1] + " at " + xz[0] + ",64," + xz[1]);
        }
        entities.keySet().forEach(entity -> ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, world));
        // One tick follows all the loads, where a running server ticks twenty times a second.
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(new MinecraftServer());
        entities.forEach((entity, label) ->
                System.out.printf("%s: movement speed %.4f%n", label, entity.method_5996(class_5134.field_23719).method_6201()));

        // As Mod Menu and its user: open the screen, show it, type the entries, save
        ClothConfigScreen screen = (ClothConfigScreen) modMenu.getModConfigScreenFactory().create(null);
        System.out.println(screen.method_25440().getString());
        for (ConfigCategory category : screen.getCategories()) {
            System.out.println("  " + category.getCategoryKey().getString());
            for (AbstractConfigListEntry<?> entry : category.getEntries()) {
                System.out.println("    " + entry.getFieldName().getString() + " = " + entry.getValue()
                        + " (default " + entry.getDefaultValue() + ")" + entry.getTooltip().map(tooltip -> ": " + tooltip.getString()).orElse(""));
            }
        }
        for (String edit : edits) {
            String title = edit.substring(0, edit.indexOf('='));
            String typed = edit.substring(edit.indexOf('=') + 1);
            AbstractConfigListEntry<Object> entry = screen.getEntry(title);
            Object value = entry.getValue();
            entry.setValue(value instanceof Float ? Float.parseFloat(typed)
                    : value instanceof Boolean ? Boolean.parseBoolean(typed)
                    : Arrays.stream(typed.split(",")).map(String::trim).filter(item -> !item.isEmpty()).toList());
        }
        System.out.println(screen.save().map(error -> "refused: " + error.getString()).orElse("saved"));
    }

    private static Object create(JsonObject entrypoints, String key) throws Exception {
        // Only the first class name of each entrypoint list is created. Fabric Loader creates
        // every entrypoint listed.
        return Class.forName(entrypoints.getAsJsonArray(key).get(0).getAsString()).getDeclaredConstructor().newInstance();
    }
}
