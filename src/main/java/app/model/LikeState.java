package app.model;

/**
 * Where a like between the user and another stands.
 */
public enum LikeState {
    unknown_,
    liked,
    matched
}
