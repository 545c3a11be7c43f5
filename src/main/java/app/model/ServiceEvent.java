package app.model;

/**
 * An event handed to the core service.
 */
public interface ServiceEvent {
}
