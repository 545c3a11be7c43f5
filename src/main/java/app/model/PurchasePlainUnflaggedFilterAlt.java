/*
 * Singleton dWL predicate returning true only for a Purchase whose payment.period is exactly
 * secondsPerMonth and whose checkAffiliateIds() is false; checkAffiliateIds runs only after the
 * period matches.
 */
package app.model;

import app.model.dWL;

final class PurchasePlainUnflaggedFilterAlt implements dWL {
    public static final PurchasePlainUnflaggedFilterAlt instance;

    static {
        instance = new PurchasePlainUnflaggedFilterAlt();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == PurchaseTransformerHelper.secondsPerMonth
                && !p.checkAffiliateIds();
    }

    public PurchasePlainUnflaggedFilterAlt() {
    }
}
