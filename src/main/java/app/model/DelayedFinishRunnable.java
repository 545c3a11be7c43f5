package app.model;

import com.p1.mobile.putong.ui.DialogAct;

/**
 * Finishes the DialogAct given at construction when run; posted with a delay after a dialog closes.
 */
public final class DelayedFinishRunnable implements Runnable {

    private final DialogAct activity;

    @Override
    public final void run() {
        activity.finish();
    }

    public DelayedFinishRunnable(DialogAct dialogAct) {
        this.activity = dialogAct;
    }
}
