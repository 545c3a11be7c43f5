package app.model;

import com.p1.mobile.putong.ui.moments.MomentActivitiesAct;
import rx.functions.Action1;

/**
 * Shows a loaded activities page.
 */
public final class ActivitiesDataHandler implements Action1<ResultHolder> {
    private final MomentActivitiesAct act;

    public ActivitiesDataHandler(MomentActivitiesAct act) {
        this.act = act;
    }

    @Override
    public final void call(ResultHolder page) {
        MomentActivitiesAct.showNotifications(act, page);
    }
}
