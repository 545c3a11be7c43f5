package app.model;

/**
 * A tracked page: an activity or a frag whose shows and hides are counted.
 */
public interface PageInterface {

    /** True when the page's own views are not tracked for it: its child pages track themselves. */
    boolean isActive();

    /** The name the page is tracked under; empty for a page that isn't tracked. */
    String getFragTag();

    default boolean skipsPageTracking() {
        return isActive();
    }

    default boolean isDisabled() {
        return isActive();
    }

    default boolean isStopped() {
        return isActive();
    }

    default boolean tracksPageManually() {
        return isActive();
    }

    default boolean shouldTrackPage() {
        return isActive();
    }

    default boolean isTrackingSkipped() {
        return isActive();
    }
}
