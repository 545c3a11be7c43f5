package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Shows the likes popup after the tab bar has drawn.
 */
public final class LikesPopupAfterDrawCallback implements VoidCallback2 {
    private final MainAct act;
    private final Runnable runnable;

    public LikesPopupAfterDrawCallback(MainAct act, Runnable runnable) {
        this.act = act;
        this.runnable = runnable;
    }

    @Override
    public final void call() {
        MainAct.showLikesPopupAfterDraw(act, runnable);
    }
}
