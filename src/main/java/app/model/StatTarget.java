package app.model;

/**
 * Where a statistics event is sent.
 */
public enum StatTarget {
    DEFAULT
}
