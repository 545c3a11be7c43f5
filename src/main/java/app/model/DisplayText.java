package app.model;

/** The text a value shows: its own text, and nothing for no value. */
public final class DisplayText {

    private DisplayText() {
    }

    public static String toString(Object value) {
        return value == null ? "" : value.toString();
    }
}
