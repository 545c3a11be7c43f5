package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Binds the badge streams of the main screen again.
 */
public final class RefreshCardsAction implements Runnable {
    private final MainBaseAct act;

    public RefreshCardsAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        MainBaseAct.refreshCards(act);
    }
}
