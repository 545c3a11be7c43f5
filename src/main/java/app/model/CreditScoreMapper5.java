package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

/**
 * Maps the score Triple through the fragment's mapScoreResponse and returns whatever it
 * produces.
 */
public final class CreditScoreMapper5 implements Func1 {
    private final CreditScoreNewFrag frag;

    @Override
    public final Object call(final Object p1) {
        return CreditScoreNewFrag.mapScoreResponse(this.frag, (Triple)p1);
    }

    public CreditScoreMapper5(final CreditScoreNewFrag frag) {
        this.frag = frag;
    }
}
