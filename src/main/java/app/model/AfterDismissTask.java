package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Runs shortly after a dialog closed: the soft keyboard it left open is hidden.
 */
final class AfterDismissTask implements Runnable {
    private final Act act;

    public AfterDismissTask(final Act act) {
        this.act = act;
    }

    @Override
    public final void run() {
        this.act.hideKeyboard();
    }
}
