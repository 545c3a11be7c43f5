package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Shows the feed badge state of the old badge flow.
 */
public final class FeedBadgeViewAction implements Action1 {
    private final MainBaseAct act;

    public FeedBadgeViewAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainBaseAct.updateViewTo(act, (Triple) value);
    }
}
