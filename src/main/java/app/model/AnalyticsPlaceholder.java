package app.model;

/**
 * Where the app reports going to the front ("in") or the back ("out"); the events go to the
 * app's own event tracker.
 */
public final class AnalyticsPlaceholder {

    private AnalyticsPlaceholder() {
    }

    public static void sendEvent(String name) {
        PutongApp.trackEvent(name);
    }
}
