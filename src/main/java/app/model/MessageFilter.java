package app.model;

/**
 * Which messages a message fetch keeps.
 */
public interface MessageFilter {
}
