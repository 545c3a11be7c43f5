package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Captures activity, image info, confirm action and callback, and hands all four to
 * PopupDialogs.runActivityTask when run.
 */
final class ActivityTaskRunnable implements Runnable {
    private final Act activity;
    private final ImageInfo options;
    private final Action3 listener;
    private final VoidCallback2 callback;

    public ActivityTaskRunnable(Act activity, ImageInfo options, Action3 listener, VoidCallback2 callback) {
        this.activity = activity;
        this.options = options;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.runActivityTask(activity, options, listener, callback);
    }
}
