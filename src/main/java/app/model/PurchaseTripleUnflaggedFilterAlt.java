/*
 * Singleton dWL predicate returning true only when a Purchase's payment.period equals 3 *
 * secondsPerMonth exactly and checkAffiliateIds() returns false; checkAffiliateIds runs only after
 * the period matches.
 */
package app.model;

import app.model.dWL;

final class PurchaseTripleUnflaggedFilterAlt implements dWL {
    public static final PurchaseTripleUnflaggedFilterAlt instance;

    static {
        instance = new PurchaseTripleUnflaggedFilterAlt();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == 3 * PurchaseTransformerHelper.secondsPerMonth
                && !p.checkAffiliateIds();
    }

    public PurchaseTripleUnflaggedFilterAlt() {
    }
}
