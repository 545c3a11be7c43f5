/*
 * Supplier that calls CreditScoreNewFrag.fetchScoreObservable for the captured fragment on every
 * call, not at construction, and returns its result unchanged.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

public final class CreditScoreSupplier2 implements ResultCallable4 {
    public CreditScoreSupplier2(final CreditScoreNewFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call() {
        return CreditScoreNewFrag.fetchScoreObservable(this.frag);
    }

    private final CreditScoreNewFrag frag;
}
