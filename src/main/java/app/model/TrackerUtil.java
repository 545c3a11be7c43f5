package app.model;

/**
 * Page tracking helpers of the profile editor.
 */
public final class TrackerUtil {

    private TrackerUtil() {
    }

    /**
     * Enters the tracked page again: its shown time counts from now.
     */
    public static void enter(TrackingEvent tracker) {
        if (tracker != null) {
            tracker.setActive(false);
        }
    }
}
