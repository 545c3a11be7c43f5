/*
 * Singleton dWL predicate returning true only when a Purchase's payment.period equals 12 *
 * secondsPerMonth exactly and checkAffiliateIds() returns false; a null payment throws
 * NullPointerException.
 */
package app.model;

import app.model.dWL;

final class PurchaseDuodecupleUnflaggedFilterAlt implements dWL {
    public static final PurchaseDuodecupleUnflaggedFilterAlt instance;

    static {
        instance = new PurchaseDuodecupleUnflaggedFilterAlt();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == 12 * PurchaseTransformerHelper.secondsPerMonth
                && !p.checkAffiliateIds();
    }

    public PurchaseDuodecupleUnflaggedFilterAlt() {
    }
}
