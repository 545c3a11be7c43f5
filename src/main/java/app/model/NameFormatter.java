package app.model;

/**
 * Formats user names for short places such as buttons.
 */
public final class NameFormatter {

    private static final int SHORT_LENGTH = 8;

    private NameFormatter() {
    }

    /**
     * The name as it is when full is true, else cut to eight characters with an ellipsis.
     */
    public static String format(String name, boolean full) {
        if (name == null) {
            return "";
        }
        if (full || name.length() <= SHORT_LENGTH) {
            return name;
        }
        return name.substring(0, SHORT_LENGTH) + "\u2026";
    }
}
