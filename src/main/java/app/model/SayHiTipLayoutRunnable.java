package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Shows the say hi tip under its anchor.
 */
public final class SayHiTipLayoutRunnable implements Runnable {
    private final MainAct act;
    private final int popupWidth;
    private final View anchor;

    public SayHiTipLayoutRunnable(MainAct act, int popupWidth, View anchor) {
        this.act = act;
        this.popupWidth = popupWidth;
        this.anchor = anchor;
    }

    @Override
    public final void run() {
        MainAct.showSayHiTipAt(act, popupWidth, anchor);
    }
}
