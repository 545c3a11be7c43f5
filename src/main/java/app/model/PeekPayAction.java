package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: buying the online match peek.
 */
public final class PeekPayAction implements dWz {
    private final MainBaseAct act;

    public PeekPayAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.testPeekMatch(act);
    }
}
