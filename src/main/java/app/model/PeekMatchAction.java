package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: the online match peek.
 */
public final class PeekMatchAction implements dWz {
    private final MainBaseAct act;

    public PeekMatchAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.testPeekMatch(act);
    }
}
