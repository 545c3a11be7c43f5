package app.model;

/**
 * How soon an image prefetch should run.
 */
public enum LoadPriority {
    HIGH,
    MEDIUM,
    LOW
}
