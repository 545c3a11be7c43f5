package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

/**
 * Hands each loaded (tasks, score profile, user) triple to onDataLoaded.
 */
public final class PointsSuccess implements Action1 {
    private final CreditScoreNewOneFrag frag;

    public PointsSuccess(CreditScoreNewOneFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        CreditScoreNewOneFrag.onDataLoaded(frag, (Triple) argument);
    }
}
