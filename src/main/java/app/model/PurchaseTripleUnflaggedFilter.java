/*
 * Singleton dWL predicate: true for a Purchase with payment.period exactly 3 * secondsPerMonth
 * whose checkAffiliateIds() is false, the complement of the flagged check for that period.
 */
package app.model;

import app.model.dWL;

final class PurchaseTripleUnflaggedFilter implements dWL {
    public static final PurchaseTripleUnflaggedFilter instance;

    static {
        instance = new PurchaseTripleUnflaggedFilter();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == 3 * PurchaseTransformerHelper.secondsPerMonth
                && !p.checkAffiliateIds();
    }

    public PurchaseTripleUnflaggedFilter() {
    }
}
