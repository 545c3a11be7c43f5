package app.model;

/**
 * A value a stream sends when only the fact of an event matters: INSTANCE (also EVENT) for an
 * event, VALUE for a value that came, EMPTY for none.
 */
public final class Signal {

    public static final Signal INSTANCE = new Signal("EVENT");
    public static final Signal EVENT = INSTANCE;
    public static final Signal VALUE = new Signal("VALUE");
    public static final Signal EMPTY = new Signal("EMPTY");

    private final String name;

    private Signal(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
