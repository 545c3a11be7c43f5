package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: buying extra online match tickets.
 */
public final class NumbersPayAction implements dWz {
    private final MainBaseAct act;

    public NumbersPayAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.testMatchTicketsExtra(act);
    }
}
