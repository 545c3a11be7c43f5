package app.model;

/**
 * A loaded value that may be absent.
 */
public final class LoadValue {

    private final Object value;

    public LoadValue(Object value) {
        this.value = value;
    }

    public final boolean isPresent() {
        return value != null;
    }

    /**
     * The value; call only when isPresent is true.
     */
    public final Object get() {
        if (value == null) {
            throw new java.util.NoSuchElementException("no value");
        }
        return value;
    }
}
