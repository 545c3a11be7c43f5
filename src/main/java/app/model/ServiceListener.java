package app.model;

/**
 * Hears the core service; registered and unregistered by its callers.
 */
public interface ServiceListener {
}
