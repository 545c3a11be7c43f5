/*
 * Holds a lazily created single instance, plus static helpers that return empty strings and empty
 * string pairs.
 */
package app.model;

public class EmptyValues {

    private static EmptyValues instance;

    private EmptyValues() {

    }

    /**
     * The field is checked again inside the lock, so two threads that both saw null still create
     * only one object between them.
     */
    public static EmptyValues getInstance() {
        if (instance == null) {
            synchronized (EmptyValues.class) {
                if (instance == null) {
                    instance = new EmptyValues();
                }
            }
        }
        return instance;
    }

    /** Drops the single instance; the next getInstance creates a new one. */
    public static void reset() {
        synchronized (EmptyValues.class) {
            instance = null;
        }
    }

    /**
     * A new pair is built on every call, so no two callers share the same object.
     */
    public static Pair3<String, String> emptyPair() {
        return new Pair3<String, String>("", "");
    }

    public static String emptyString() {
        return "";
    }
}
