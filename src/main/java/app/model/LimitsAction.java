package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Updates the main screen's like button from the new-matches flag and the user's limits.
 */
public final class LimitsAction implements dWB {
    private final MainBaseAct act;

    public LimitsAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainBaseAct.updateViewPair(act, (Pair3) value);
    }
}
