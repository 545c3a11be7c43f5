package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Shows the moments badge state.
 */
public final class MomentsAction implements Action1 {
    private final MainBaseAct act;

    public MomentsAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainBaseAct.updateViewUtil(act, (Pair3) value);
    }
}
