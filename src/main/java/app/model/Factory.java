package app.model;

/**
 * Obtains instances of one type through a reflection provider.
 *
 * @param <T> The type of object that the factory makes.
 */
public interface Factory<T> {
    /**
     * Gets the no-argument constructor of the type.
     *
     * @return A creator that makes new instances.
     */
    Creator<T> constructor();

    /**
     * Makes new instances of the factory's type.
     */
    interface Creator<T> {
        T newInstance();
    }
}
