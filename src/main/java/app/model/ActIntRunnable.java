/*
 * Binds an activity and an integer code at construction and passes both to
 * PopupDialogs.runWithCode only when the Runnable is run later.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActIntRunnable implements Runnable {
    private final Act activity;
    private final int code;

    public ActIntRunnable(Act activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void run() {
        PopupDialogs.runWithCode(activity, code);
    }
}
