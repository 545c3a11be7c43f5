/*
 * Singleton dWL predicate: true when a Purchase's payment.period equals exactly 3 *
 * secondsPerMonth and checkAffiliateIds() returns true; one- or twelve-month periods give false.
 */
package app.model;

import app.model.dWL;

final class PurchaseTripleFlaggedFilter implements dWL {
    public static final PurchaseTripleFlaggedFilter instance;

    static {
        instance = new PurchaseTripleFlaggedFilter();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == 3 * PurchaseTransformerHelper.secondsPerMonth
                && p.checkAffiliateIds();
    }

    public PurchaseTripleFlaggedFilter() {
    }
}
