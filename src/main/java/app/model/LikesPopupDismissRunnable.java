package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Closes the likes popup when its time is up.
 */
public final class LikesPopupDismissRunnable implements Runnable {
    private final MainAct act;

    public LikesPopupDismissRunnable(MainAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        MainAct.autoDismissLikesPopup(act);
    }
}
