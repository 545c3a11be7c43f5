/*
 * Runnable that, on each run, passes a captured callback, activity and text, in that order, to
 * PopupDialogs.runStringAction, adapting them to Runnable-based APIs.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActStringRunnable implements Runnable {
    private final VoidCallback2 action;
    private final Act activity;
    private final String text;

    public ActStringRunnable(final VoidCallback2 action, final Act activity, final String text) {
        this.action = action;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        PopupDialogs.runStringAction(this.action, this.activity, this.text);
    }
}
