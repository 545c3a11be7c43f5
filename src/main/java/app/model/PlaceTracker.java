package app.model;

import java.util.HashSet;
import java.util.Set;

/**
 * The card's shared-place hint: reports each user's hint once per run of the app.
 */
public final class PlaceTracker {
    private static final Set<String> shown = new HashSet<>();

    private PlaceTracker() {
    }

    public static synchronized void markShown(String userId) {
        if (userId != null && shown.add(userId)) {
            PutongApp.tracker.track(true, "home.card.place.show", false, "userId", userId);
        }
    }
}
