package app.model;

/**
 * Stands for the Play services client's sign-in mode, which ApiClient4.Builder hands to the
 * client it makes. DEFAULT lets the client's own APIs decide whether sign-in is needed.
 */
public enum ConnectionMode {
    DEFAULT
}
