package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Shows the likes badge state.
 */
public final class LikeStateAction implements Action1 {
    private final MainBaseAct act;

    public LikeStateAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainBaseAct.updateLikeView(act, (Triple) value);
    }
}
