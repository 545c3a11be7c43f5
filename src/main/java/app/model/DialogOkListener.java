package app.model;

import android.app.Activity;

/**
 * The OK button of a notice dialog that is the whole of its activity: the activity closes.
 */
public final class DialogOkListener implements Runnable {
    private final Activity activity;

    public DialogOkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
