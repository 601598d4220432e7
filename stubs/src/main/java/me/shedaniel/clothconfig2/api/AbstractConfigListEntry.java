// Small working replacement of Cloth Config's AbstractConfigListEntry: one entry of the screen and its value.
package me.shedaniel.clothconfig2.api;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_2561;

public class AbstractConfigListEntry<T> {
    private final class_2561 fieldName;
    private final T defaultValue;
    private final Float min;
    private final Float max;
    private final class_2561 tooltip;
    private final Consumer<T> saveConsumer;
    private T value;

    AbstractConfigListEntry(FieldBuilder<T> builder) {
        fieldName = builder.fieldName;
        value = builder.value;
        defaultValue = builder.defaultValue;
        min = builder.min;
        max = builder.max;
        tooltip = builder.tooltip;
        saveConsumer = builder.saveConsumer;
    }

    public class_2561 getFieldName() {
        return fieldName;
    }

    public T getValue() {
        return value;
    }

    // As a user typing it
    public void setValue(T value) {
        this.value = value;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public Optional<class_2561> getTooltip() {
        return Optional.ofNullable(tooltip);
    }

    // What keeps the screen from saving, naming this entry
    public Optional<class_2561> getError() {
        // Only a Float past its min or max is an error in this stub; a real Cloth Config float
        // field also reports text that is not a valid number.
        if (value instanceof Float number && min != null && number < min) {
            return Optional.of(class_2561.method_43470(fieldName.getString() + ": " + number + " is below the minimum " + min));
        }
        if (value instanceof Float number && max != null && number > max) {
            return Optional.of(class_2561.method_43470(fieldName.getString() + ": " + number + " is above the maximum " + max));
        }
        return Optional.empty();
    }

    public void save() {
        saveConsumer.accept(value);
    }
}
