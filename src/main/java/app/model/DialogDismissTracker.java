package app.model;

import android.content.DialogInterface;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Ends the popup's tracking when it goes away.
 */
public final class DialogDismissTracker implements DialogInterface.OnDismissListener {

    private final TrackingEvent tracker;

    public DialogDismissTracker(TrackingEvent tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ProfileFrag.onPopupDismissed(tracker, dialog);
    }
}
