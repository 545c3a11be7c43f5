package app.model;

/**
 * A state the server puts on the user's account: under audit, or hidden from others.
 */
public enum UserFlag {
    audit,
    hidden
}
