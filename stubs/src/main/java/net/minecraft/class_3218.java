// Stand-in for Minecraft's ServerWorld (intermediary class_3218): the game is not rebuilt; it holds its dimension id,
// its players and the biome of each place as the host sets them.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3218 extends class_1937 {
    private final class_5321<class_1937> registryKey;
    private final List<class_1657> players = new ArrayList<>();
    private final Map<class_2338, class_6880<class_1959>> biomes = new HashMap<>();

    public class_3218(class_2960 dimension) {
        registryKey = new class_5321<>(dimension);
    }

    public void addPlayer(class_1657 player) {
        players.add(player);
    }

    public void setBiome(class_2338 pos, class_2960 biome) {
        biomes.put(pos, new class_6880<>(new class_5321<>(biome)));
    }

    @Override
    public class_5321<class_1937> method_27983() {
        return registryKey;
    }

    // A place the host set no biome for has one that is not registered
    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biomes.getOrDefault(pos, new class_6880<>(null));
    }

    @Override
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        class_1657 closest = null;
        for (class_1657 player : players) {
            double distance = player.method_5858(entity);
            if ((maxDistance < 0 || distance <= maxDistance * maxDistance)
                    && (closest == null || distance < closest.method_5858(entity))) {
                closest = player;
            }
        }
        return closest;
    }
}
