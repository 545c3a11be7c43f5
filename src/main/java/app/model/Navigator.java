package app.model;

/**
 * Opens the core module's pages for other modules.
 */
public interface Navigator {
}
