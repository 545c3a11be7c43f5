package app.model;

import android.content.DialogInterface;

/**
 * When the topic dialog closes, ends the dialog's page.
 */
public final class TopicDialogDismissListener implements DialogInterface.OnDismissListener {

    private final TrackingEvent tracker;

    public TopicDialogDismissListener(TrackingEvent tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        tracker.onPageEnd(false);
    }
}
