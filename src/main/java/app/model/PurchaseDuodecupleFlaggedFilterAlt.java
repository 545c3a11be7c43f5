/*
 * Singleton dWL predicate returning true only for a Purchase whose payment.period is exactly 12 *
 * secondsPerMonth and whose checkAffiliateIds() is true; casting a non-Purchase throws.
 */
package app.model;

import app.model.dWL;

final class PurchaseDuodecupleFlaggedFilterAlt implements dWL {
    public static final PurchaseDuodecupleFlaggedFilterAlt instance;

    static {
        instance = new PurchaseDuodecupleFlaggedFilterAlt();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == 12 * PurchaseTransformerHelper.secondsPerMonth
                && p.checkAffiliateIds();
    }

    public PurchaseDuodecupleFlaggedFilterAlt() {
    }
}
