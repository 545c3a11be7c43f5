/*
 * Singleton dWL predicate: true when a Purchase's payment.period equals exactly one
 * secondsPerMonth and checkAffiliateIds() returns true; periods of 3 or 12 months give false.
 */
package app.model;

import app.model.dWL;

final class PurchasePlainFlaggedFilter implements dWL {
    public static final PurchasePlainFlaggedFilter instance;

    static {
        instance = new PurchasePlainFlaggedFilter();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == PurchaseTransformerHelper.secondsPerMonth && p.checkAffiliateIds();
    }

    public PurchasePlainFlaggedFilter() {
    }
}
