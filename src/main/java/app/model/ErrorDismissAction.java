package app.model;

import android.app.Activity;

/**
 * Closes the screen whose data could not be loaded, once the error dialog is acknowledged.
 */
public final class ErrorDismissAction implements Runnable {

    private final Activity activity;

    public ErrorDismissAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
