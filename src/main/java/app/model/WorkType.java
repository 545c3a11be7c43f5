package app.model;

/**
 * The kind of the user's work in the profile; unknown_ while none is given.
 */
public enum WorkType {
    unknown_
}
