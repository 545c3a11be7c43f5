package app.model;

/**
 * The feed module's helper that other modules hold to reach its feed pages.
 */
public interface FeedHelper {
}
