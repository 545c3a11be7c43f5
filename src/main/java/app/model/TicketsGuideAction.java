package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: the online match tickets guide.
 */
public final class TicketsGuideAction implements dWz {
    private final MainBaseAct act;

    public TicketsGuideAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.openOnlineMatch(act);
    }
}
