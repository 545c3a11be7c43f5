package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

/**
 * Passes the points request's result on to PointsSuccess. The request has already built the task
 * states (see CreditScoreNewOneFrag.fetchData), so the (tasks, score profile, user) triple goes on
 * as it came; building it again would read the reordered triple in the wrong order.
 */
public final class PointsMapper implements Func1 {
    private final CreditScoreNewOneFrag frag;

    public PointsMapper(CreditScoreNewOneFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object argument) {
        return (Triple) argument;
    }
}
