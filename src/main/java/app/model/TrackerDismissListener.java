package app.model;

import android.content.DialogInterface;

/**
 * When the dialog closes, enters the page tracker underneath again.
 */
public final class TrackerDismissListener implements DialogInterface.OnDismissListener {

    private final TrackingEvent tracker;

    public TrackerDismissListener(TrackingEvent tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        TrackerUtil.enter(tracker);
    }
}
