/*
 * Runnable bound to one NewMainAct; each run calls NewMainAct.dismissCreditTip on that captured
 * activity.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActRunnable implements Runnable {
    private final NewMainAct owner;

    @Override
    public final void run() {
        NewMainAct.dismissCreditTip(this.owner);
    }

    public MainActRunnable(NewMainAct owner) {
        this.owner = owner;
    }
}
