// Stand-in for Minecraft's World (intermediary class_1937): what the mod asks of a world.
package net.minecraft;

public abstract class class_1937 {
    // getRegistryKey
    public abstract class_5321<class_1937> method_27983();

    // getBiome
    public abstract class_6880<class_1959> method_23753(class_2338 pos);

    // getClosestPlayer: within maxDistance unless it is negative, null when none
    public abstract class_1657 method_18460(class_1297 entity, double maxDistance);
}
