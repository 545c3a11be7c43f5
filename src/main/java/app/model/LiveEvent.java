package app.model;

/**
 * An event of the live module.
 */
public interface LiveEvent {
}
