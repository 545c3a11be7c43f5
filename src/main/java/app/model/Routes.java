package app.model;

/**
 * The core module's routes, as the core service hands them out.
 */
public interface Routes {
}
