package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: an online match that runs out of time.
 */
public final class MatchTimeoutAction implements dWz {
    private final MainBaseAct act;

    public MatchTimeoutAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.testOnlineMatch(act);
    }
}
