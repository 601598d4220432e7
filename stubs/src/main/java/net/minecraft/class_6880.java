// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): a value with its registry key, when it has one.
package net.minecraft;

import java.util.Optional;

public class class_6880<T> {
    private final class_5321<T> key;

    public class_6880(class_5321<T> key) {
        this.key = key;
    }

    // getKey
    public Optional<class_5321<T>> method_40230() {
        return Optional.ofNullable(key);
    }
}
