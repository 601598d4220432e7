// Stand-in for Minecraft's EntityType (intermediary class_1299): a type that knows its id.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_2960 id;

    public class_1299(class_2960 id) {
        this.id = id;
    }

    // EntityType.getId
    public static class_2960 method_5890(class_1299<?> type) {
        return type.id;
    }
}
