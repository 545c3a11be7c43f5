package app.model;

/**
 * Which configuration a caller asks the core service for.
 */
public interface ConfigRequest {
}
