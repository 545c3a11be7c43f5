/*
 * Singleton dWL predicate returning true only for a Purchase whose payment.period is exactly 3 *
 * secondsPerMonth and whose checkAffiliateIds() is true; casting a non-Purchase throws.
 */
package app.model;

import app.model.dWL;

final class PurchaseTripleFlaggedFilterAlt implements dWL {
    public static final PurchaseTripleFlaggedFilterAlt instance;

    static {
        instance = new PurchaseTripleFlaggedFilterAlt();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == 3 * PurchaseTransformerHelper.secondsPerMonth
                && p.checkAffiliateIds();
    }

    public PurchaseTripleFlaggedFilterAlt() {
    }
}
