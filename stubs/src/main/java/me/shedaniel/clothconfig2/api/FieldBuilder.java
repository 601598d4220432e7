// Small working replacement of Cloth Config's field builders: what an entry is made of, then the entry.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class FieldBuilder<T> {
    final class_2561 fieldName;
    final T value;
    T defaultValue;
    Float min;
    Float max;
    class_2561 tooltip;
    Consumer<T> saveConsumer = newValue -> {};

    FieldBuilder(class_2561 fieldName, T value) {
        this.fieldName = fieldName;
        this.value = value;
        this.defaultValue = value;
    }

    public FieldBuilder<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public FieldBuilder<T> setMin(float min) {
        this.min = min;
        return this;
    }

    public FieldBuilder<T> setMax(float max) {
        this.max = max;
        return this;
    }

    public FieldBuilder<T> setTooltip(class_2561 tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public AbstractConfigListEntry<T> build() {
        return new AbstractConfigListEntry<>(this);
    }
}
