// Stand-in for Fabric Loader's ModInitializer: the mod's main entrypoint, called once when the game starts.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
