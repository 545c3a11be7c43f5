package app.model;

/**
 * The kinds of a moment post that stand for a profile change.
 */
public enum PostType {
    userDescription,
    userImages,
    userVideos,
    other
}
