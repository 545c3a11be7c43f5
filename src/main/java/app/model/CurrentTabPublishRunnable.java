package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Publishes the tab that the restored sliding menu shows.
 */
public final class CurrentTabPublishRunnable implements Runnable {
    private final MainAct act;

    public CurrentTabPublishRunnable(MainAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        MainAct.publishTab(act);
    }
}
