// Small working replacement of Cloth Config's config screen: nothing is drawn; it holds the categories and saves them.
package me.shedaniel.clothconfig2.gui;

import java.util.List;
import java.util.Optional;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
    private final class_437 parent;
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    public ClothConfigScreen(class_437 parent, class_2561 title, List<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = categories;
        this.savingRunnable = savingRunnable;
    }

    public List<ConfigCategory> getCategories() {
        return categories;
    }

    // The entry of that title, as a user finds it on the screen
    @SuppressWarnings("unchecked")
    public <T> AbstractConfigListEntry<T> getEntry(String fieldName) {
        return (AbstractConfigListEntry<T>) categories.stream()
                .flatMap(category -> category.getEntries().stream())
                .filter(entry -> entry.getFieldName().getString().equals(fieldName))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("No entry " + fieldName));
    }

    // Saves nothing and gives the first entry's error while one has an error; else saves every entry, then the config
    public Optional<class_2561> save() {
        for (ConfigCategory category : categories) {
            for (AbstractConfigListEntry<?> entry : category.getEntries()) {
                Optional<class_2561> error = entry.getError();
                if (error.isPresent()) {
                    return error;
                }
            }
        }
        for (ConfigCategory category : categories) {
            category.getEntries().forEach(AbstractConfigListEntry::save);
        }
        savingRunnable.run();
        return Optional.empty();
    }
}
