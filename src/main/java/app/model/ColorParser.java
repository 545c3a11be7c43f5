package app.model;

/**
 * The screens' other name for reading a colour from its text ("#66000000"); ColorUtils does it.
 */
public final class ColorParser {

    private ColorParser() {
    }

    public static int parseColor(String color) {
        return ColorUtils.parseColor(color);
    }
}
