package app.model;

import android.content.DialogInterface;

/**
 * Ends the tracking when the dialog goes away.
 */
public final class NoMoreTagsDismissListener implements DialogInterface.OnDismissListener {

    private final TrackingEvent tracker;

    public NoMoreTagsDismissListener(TrackingEvent tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PopupDialogs.endTracking(tracker);
    }
}
