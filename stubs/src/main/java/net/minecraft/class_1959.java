// Stand-in for Minecraft's Biome (intermediary class_1959): only named by the mod, through its registry key.
package net.minecraft;

public class class_1959 {
}
