package app.model;

/**
 * Provides a wrapper for an object that a reflection provider manages.
 */
public interface ObjectProvider {
    /**
     * Gets a factory for the object that this instance wraps.
     *
     * @return A factory for the object that this instance wraps.
     */
    Factory<Object> createFactory();

    /**
     * Creates a binding for the object that this instance wraps.
     *
     * @return A binding for the object that this instance wraps.
     */
    ObjectBinder createBinding();
}
