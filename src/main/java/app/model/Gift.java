package app.model;

/**
 * A gift sent through the core service.
 */
public interface Gift {
}
