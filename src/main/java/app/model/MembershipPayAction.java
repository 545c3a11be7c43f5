package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: buying online match tickets.
 */
public final class MembershipPayAction implements dWz {
    private final MainBaseAct act;

    public MembershipPayAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.testMatchTickets(act);
    }
}
