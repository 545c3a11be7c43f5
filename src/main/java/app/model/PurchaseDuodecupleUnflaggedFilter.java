/*
 * Singleton dWL predicate: true for a Purchase with payment.period exactly 12 * secondsPerMonth
 * whose checkAffiliateIds() is false, the complement of the flagged check for that period.
 */
package app.model;

import app.model.dWL;

final class PurchaseDuodecupleUnflaggedFilter implements dWL {
    public static final PurchaseDuodecupleUnflaggedFilter instance;

    static {
        instance = new PurchaseDuodecupleUnflaggedFilter();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == 12 * PurchaseTransformerHelper.secondsPerMonth
                && !p.checkAffiliateIds();
    }

    public PurchaseDuodecupleUnflaggedFilter() {
    }
}
