/*
 * Stateless shared supplier whose every call returns what
 * CreditScoreNewFrag.buildResourceObservable returns.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

public final class CreditScoreSupplier implements ResultCallable4 {
    public static final CreditScoreSupplier INSTANCE = new CreditScoreSupplier();

    @Override
    public final Object call() {
        return CreditScoreNewFrag.buildResourceObservable();
    }
}
