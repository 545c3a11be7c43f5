package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: the default online match.
 */
public final class DefaultMatchAction implements dWz {
    private final MainBaseAct act;

    public DefaultMatchAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.testOnlineMatch(act);
    }
}
