/*
 * Singleton dWL predicate: true when a Purchase's payment.period equals exactly one
 * secondsPerMonth and checkAffiliateIds() returns false; any other period gives false whatever the
 * ids.
 */
package app.model;

import app.model.dWL;

final class PurchasePlainUnflaggedFilter implements dWL {
    public static final PurchasePlainUnflaggedFilter instance;

    static {
        instance = new PurchasePlainUnflaggedFilter();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == PurchaseTransformerHelper.secondsPerMonth
                && !p.checkAffiliateIds();
    }

    public PurchasePlainUnflaggedFilter() {
    }
}
