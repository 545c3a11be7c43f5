package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Shows the swipe count badge state.
 */
public final class SwipeCountAction implements Action1 {
    private final MainBaseAct act;

    public SwipeCountAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainBaseAct.updateViewTrio(act, (Triple) value);
    }
}
