package app.model;

/**
 * The settings the core service applies and hands back.
 */
public interface Settings {
}
