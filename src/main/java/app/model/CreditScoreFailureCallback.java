/*
 * Error handler that casts each received object to Throwable and passes it, together with the
 * fragment captured at construction, to CreditScoreBaseFrag.onClaimError.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreFailureCallback implements Action1 {
    private final CreditScoreBaseFrag frag;

    public CreditScoreFailureCallback(CreditScoreBaseFrag frag) {
        super();
        this.frag = frag;
    }

    @Override
    public final void call(Object error) {
        CreditScoreBaseFrag.onClaimError(this.frag, ((Throwable)error));
    }
}
