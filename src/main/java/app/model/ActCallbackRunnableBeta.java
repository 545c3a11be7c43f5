/*
 * Holds one activity and calls PopupDialogs.runBetaActCallback with it only when whoever holds
 * this Runnable calls run.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActCallbackRunnableBeta implements Runnable {
    private final Act activity;

    public ActCallbackRunnableBeta(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PopupDialogs.runBetaActCallback(activity);
    }
}
