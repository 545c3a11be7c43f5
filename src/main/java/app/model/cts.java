package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Drops the pending popup work when the main screen goes.
 */
public final class cts implements VoidCallback2 {
    private final MainAct act;

    public cts(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.onDestroyed(act);
    }
}
