package app.model;

/**
 * The last thing one user did to another, as a relation records it.
 */
public enum ActionType {
    unknown_,
    liked,
    superLiked,
    letter
}
