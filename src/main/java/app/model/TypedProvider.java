package app.model;

/**
 * Provides factories that obtain object instances of a specified type.
 *
 * @param <T> The type of object that the provider creates factories for.
 */
public interface TypedProvider<T> {
    /**
     * Creates a new instance of a factory.
     *
     * @return A reflection factory object.
     */
    Factory<T> createFactory();

    /**
     * Creates a new instance of a list factory.
     *
     * @return A list factory object.
     */
    ListFactory<T> createListFactory();

    /**
     * Creates a new instance of a set factory.
     *
     * @return A set factory object.
     */
    SetFactory<T> createSetFactory();
}
