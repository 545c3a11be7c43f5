package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

/**
 * Supplies the points data stream of the fragment to its lifecycle binding.
 */
public final class PointsRequest implements ResultCallable4 {
    private final CreditScoreNewOneFrag frag;

    public PointsRequest(CreditScoreNewOneFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call() {
        return CreditScoreNewOneFrag.createDataRequest(frag);
    }
}
