package app.model;

/**
 * Reads the value a state holder carries, where it may carry none yet.
 */
public final class Values {

    private Values() {
    }

    public static boolean isPresent(Object value) {
        return value != null;
    }

    public static Object get(Object value) {
        if (value == null) {
            throw new IllegalStateException("no value");
        }
        return value;
    }
}
