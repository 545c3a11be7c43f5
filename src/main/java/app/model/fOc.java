package app.model;

/**
 * The app's short name for a callback handle that can be cancelled.
 */
public interface fOc extends rx.Subscription {
}
