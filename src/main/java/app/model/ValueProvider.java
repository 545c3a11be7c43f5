package app.model;

/**
 * Supplies the current value of an edited field when its editor opens.
 */
public interface ValueProvider<T> {

    T call();
}
