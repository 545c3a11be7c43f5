package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Shows the feed badge state.
 */
public final class FeedStateAction implements Action1 {
    private final MainBaseAct act;

    public FeedStateAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainBaseAct.updateButtonState(act, (Pair3) value);
    }
}
