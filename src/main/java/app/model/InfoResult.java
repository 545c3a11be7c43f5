package app.model;

/**
 * What the core service answers about a group.
 */
public interface InfoResult {
}
