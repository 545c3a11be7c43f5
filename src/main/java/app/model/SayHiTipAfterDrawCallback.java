package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Shows the say hi tip after the tab bar has drawn.
 */
public final class SayHiTipAfterDrawCallback implements VoidCallback2 {
    private final MainAct act;
    private final Runnable runnable;

    public SayHiTipAfterDrawCallback(MainAct act, Runnable runnable) {
        this.act = act;
        this.runnable = runnable;
    }

    @Override
    public final void call() {
        MainAct.showSayHiTipAfterDraw(act, runnable);
    }
}
