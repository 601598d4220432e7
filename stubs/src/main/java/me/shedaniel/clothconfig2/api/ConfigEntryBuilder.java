// Small working replacement of Cloth Config's ConfigEntryBuilder: starts the builders of the entries.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public FieldBuilder<Boolean> startBooleanToggle(class_2561 fieldName, boolean value) {
        return new FieldBuilder<>(fieldName, value);
    }

    public FieldBuilder<Float> startFloatField(class_2561 fieldName, float value) {
        return new FieldBuilder<>(fieldName, value);
    }

    public FieldBuilder<List<String>> startStrList(class_2561 fieldName, List<String> value) {
        return new FieldBuilder<>(fieldName, value);
    }
}
