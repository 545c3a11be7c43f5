package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

/**
 * Hands a loaded result to the fragment's bindScore. The value must be the score Triple.
 */
public final class CreditScoreDataCallback implements Action1 {
    private final CreditScoreNewFrag frag;

    public CreditScoreDataCallback(final CreditScoreNewFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object p1) {
        CreditScoreNewFrag.bindScore(this.frag, (Triple)p1);
    }
}
