/*
 * Holds one activity and calls PopupDialogs.runActCallback with it only when whoever holds this
 * Runnable runs it.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActCallbackRunnable implements Runnable {
    private final Act activity;

    public ActCallbackRunnable(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PopupDialogs.runActCallback(activity);
    }
}
