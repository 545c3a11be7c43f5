/*
 * Runnable that calls hideSoftInput(2) on the stored Act; SuccessCallback posts it half a second
 * after a successful name save.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class HideRunnable implements Runnable {
    private final Act act;

    @Override
    public final void run() {
        this.act.hideSoftInput(2);
    }

    public HideRunnable(Act act) {
        this.act = act;
    }
}
