package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Refreshes the cards when the home overlay comes back into view.
 */
public final class ctv implements Runnable {
    private final MainAct act;

    public ctv(MainAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        MainAct.refreshHome(act);
    }
}
