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
}
