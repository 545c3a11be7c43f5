package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Publishes the tab that the restored sliding menu shows.
 */
public final class ctY implements Runnable {
    private final MainAct act;

    public ctY(MainAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        MainAct.publishTab(act);
    }
}
