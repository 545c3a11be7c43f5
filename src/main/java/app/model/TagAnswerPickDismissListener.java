package app.model;

import android.content.DialogInterface;

/**
 * Ends the tracking when the dialog goes away.
 */
public final class TagAnswerPickDismissListener implements DialogInterface.OnDismissListener {

    private final TrackingEvent tracker;

    public TagAnswerPickDismissListener(TrackingEvent tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PopupDialogs.endTracking(tracker);
    }
}
