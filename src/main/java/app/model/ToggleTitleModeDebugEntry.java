package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Debug entry: switches the title style.
 */
public final class ToggleTitleModeDebugEntry implements VoidCallback2 {
    private final MainAct act;

    public ToggleTitleModeDebugEntry(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.toggleTitleMode(act);
    }
}
