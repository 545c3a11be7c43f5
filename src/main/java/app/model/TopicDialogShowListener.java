package app.model;

import android.content.DialogInterface;

/**
 * When the topic dialog shows, counts the dialog's page from now.
 */
public final class TopicDialogShowListener implements DialogInterface.OnShowListener {

    private final TrackingEvent tracker;

    public TopicDialogShowListener(TrackingEvent tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        tracker.start(false);
    }
}
