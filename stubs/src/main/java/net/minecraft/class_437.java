// Stand-in for Minecraft's Screen (intermediary class_437): the renderer is not rebuilt, a screen holds its title.
package net.minecraft;

public class class_437 {
    private final class_2561 title;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    // getTitle
    public class_2561 method_25440() {
        return title;
    }
}
