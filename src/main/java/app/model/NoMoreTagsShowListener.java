package app.model;

import android.content.DialogInterface;

/**
 * Starts the tracking when the dialog shows.
 */
public final class NoMoreTagsShowListener implements DialogInterface.OnShowListener {

    private final TrackingEvent tracker;

    public NoMoreTagsShowListener(TrackingEvent tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        PopupDialogs.beginTracking(tracker);
    }
}
