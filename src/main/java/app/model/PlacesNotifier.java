package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Reports a place changing hands while its challenge panel is open.
 */
public final class PlacesNotifier {

    private PlacesNotifier() {
    }

    /** The place has a new holder: the change is tracked for the screen that shows it. */
    public static void onOwnerChanged(Act act) {
        PutongApp.EventTracker.track(true, "places.owner_changed.show", false, "page", act.getClass().getSimpleName());
    }
}
