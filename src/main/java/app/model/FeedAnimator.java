package app.model;

/**
 * The feed module's animations, handed out to pages that show feed items.
 */
public interface FeedAnimator {
}
