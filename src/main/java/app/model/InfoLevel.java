package app.model;

/**
 * The level of a school in the profile's education entry; unknown_ while none is given.
 */
public enum InfoLevel {
    unknown_
}
