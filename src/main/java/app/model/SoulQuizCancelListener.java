package app.model;

import android.content.DialogInterface;

/**
 * Closes the tracking of the quiz's exit dialog when the dialog is cancelled, as the page it
 * entered on showing.
 */
public final class SoulQuizCancelListener implements DialogInterface.OnCancelListener {
    private final TrackingEvent exitSession;

    public SoulQuizCancelListener(TrackingEvent exitSession) {
        this.exitSession = exitSession;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        FragNotifier.leave(exitSession.pageInfo);
    }
}
