package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Shows the picks tip once the tab bar is ready.
 */
public final class PicksTipRunnable implements Runnable {
    private final MainAct act;
    private final boolean old;

    public PicksTipRunnable(MainAct act, boolean old) {
        this.act = act;
        this.old = old;
    }

    @Override
    public final void run() {
        MainAct.showPicksTip(act, old);
    }
}
