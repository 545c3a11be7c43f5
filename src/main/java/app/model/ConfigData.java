package app.model;

/**
 * A configuration the core service applies or hands back.
 */
public interface ConfigData {
}
