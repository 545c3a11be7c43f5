package app.model;

/**
 * Where a fragment stands in its lifecycle.
 */
public enum FragState {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
