// Stand-in for Minecraft's MinecraftServer: the game's server is not rebuilt; the mod only receives it.
package net.minecraft.server;

public class MinecraftServer {
}
