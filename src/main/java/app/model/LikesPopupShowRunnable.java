package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Shows the likes popup under its anchor.
 */
public final class LikesPopupShowRunnable implements Runnable {
    private final MainAct act;
    private final int popupWidth;
    private final View anchor;

    public LikesPopupShowRunnable(MainAct act, int popupWidth, View anchor) {
        this.act = act;
        this.popupWidth = popupWidth;
        this.anchor = anchor;
    }

    @Override
    public final void run() {
        MainAct.showLikesPopupAt(act, popupWidth, anchor);
    }
}
