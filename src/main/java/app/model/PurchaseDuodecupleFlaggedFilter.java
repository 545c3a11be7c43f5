/*
 * Singleton dWL predicate: true when the Purchase's payment.period equals exactly 12 *
 * secondsPerMonth and checkAffiliateIds() returns true; any other period, even 11 months, gives
 * false.
 */
package app.model;

import app.model.dWL;

final class PurchaseDuodecupleFlaggedFilter implements dWL {
    public static final PurchaseDuodecupleFlaggedFilter instance;

    static {
        instance = new PurchaseDuodecupleFlaggedFilter();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == 12 * PurchaseTransformerHelper.secondsPerMonth
                && p.checkAffiliateIds();
    }

    public PurchaseDuodecupleFlaggedFilter() {
    }
}
