package app.model;

/**
 * Null and emptiness tests the account screens use before reading a value.
 */
public final class Checks {

    private Checks() {
    }

    public static boolean notNull(Object value) {
        return value != null;
    }

    public static boolean isPresent(Object value) {
        return value != null;
    }

    public static boolean notEmpty(Object[] values) {
        return values != null && values.length > 0;
    }
}
