/*
 * Singleton dWL predicate returning true for a Purchase whose payment.period is exactly
 * secondsPerMonth and whose checkAffiliateIds() is true; checkAffiliateIds runs only after the
 * period matches.
 */
package app.model;

import app.model.dWL;

final class PurchasePlainFlaggedFilterAlt implements dWL {
    public static final PurchasePlainFlaggedFilterAlt instance;

    static {
        instance = new PurchasePlainFlaggedFilterAlt();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == PurchaseTransformerHelper.secondsPerMonth
                && p.checkAffiliateIds();
    }

    public PurchasePlainFlaggedFilterAlt() {
    }
}
