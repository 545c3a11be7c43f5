package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: puts a given user on top of the cards.
 */
public final class SelectUserAction implements dWz {
    private final MainBaseAct act;

    public SelectUserAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.openTestUser(act);
    }
}
