package app.model;

/**
 * Reads the current value of a profile field.
 */
public interface Getter {
    Object call();
}
