package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: a broadcast online match.
 */
public final class BroadcastMatchAction implements dWz {
    private final MainBaseAct act;

    public BroadcastMatchAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.sendTestPost(act);
    }
}
