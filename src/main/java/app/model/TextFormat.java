package app.model;

/**
 * Text for the screens' format arguments.
 */
public final class TextFormat {

    private TextFormat() {
    }

    /** The value as shown text; a missing value shows as empty text. */
    public static String toString(Object value) {
        return value == null ? "" : value.toString();
    }

    /** A distance as the rows show it (FormatUtils.formatDistance). */
    public static String format(Number distance, boolean approximate) {
        return FormatUtils.formatDistance(distance, approximate);
    }
}
