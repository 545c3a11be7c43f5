package app.model;

/**
 * The core service's helper that other modules hold.
 */
public interface Helper {
}
