// Stand-in for Minecraft's EntityAttributeInstance (intermediary class_1324): an entity's base value of an attribute.
package net.minecraft;

public class class_1324 {
    private double baseValue;

    public class_1324(class_1320 attribute) {
        baseValue = attribute.defaultValue;
    }

    // setBaseValue
    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    // getBaseValue
    public double method_6201() {
        return baseValue;
    }
}
