/*
 * VoidCallback2 that passes its single captured activity to PopupDialogs.runActivity each time it
 * is called.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActRunnable implements VoidCallback2 {
    private final Act activity;

    public ActRunnable(final Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        PopupDialogs.runActivity(this.activity);
    }
}
