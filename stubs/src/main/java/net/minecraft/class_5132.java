// Stand-in for Minecraft's DefaultAttributeContainer (intermediary class_5132): a type's attributes as it spawns.
package net.minecraft;

public class class_5132 {
    // getBaseValue
    public double method_26864(class_1320 attribute) {
        return attribute.defaultValue;
    }
}
