// Stand-in for Minecraft's DefaultAttributeRegistry (intermediary class_5135): the game's per-type attributes are
// not rebuilt, so every type has each attribute's default value.
package net.minecraft;

public class class_5135 {
    // get
    public static class_5132 method_26873(class_1299<? extends class_1309> type) {
        return new class_5132();
    }
}
