/*
 * Runnable that hands its captured activity to PopupDialogs.runOnActivity each time it is run.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActivityRunnable3 implements Runnable {
    private final Act activity;

    @Override
    public final void run() {
        PopupDialogs.runOnActivity(activity);
    }

    public ActivityRunnable3(Act act) {
        this.activity = act;
    }
}
