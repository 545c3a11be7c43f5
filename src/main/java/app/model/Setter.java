package app.model;

/**
 * Writes a new value to a profile field.
 */
public interface Setter {
    void call(Object value);
}
