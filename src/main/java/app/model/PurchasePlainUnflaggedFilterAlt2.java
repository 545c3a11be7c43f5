/*
 * Singleton dWL predicate: true for a Purchase with payment.period equal to one secondsPerMonth
 * and checkAffiliateIds() false; a non-Purchase argument throws ClassCastException and a null
 * payment NullPointerException.
 */
package app.model;

import app.model.dWL;

final class PurchasePlainUnflaggedFilterAlt2 implements dWL {
    public static final PurchasePlainUnflaggedFilterAlt2 instance;

    static {
        instance = new PurchasePlainUnflaggedFilterAlt2();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == PurchaseTransformerHelper.secondsPerMonth
                && !p.checkAffiliateIds();
    }

    public PurchasePlainUnflaggedFilterAlt2() {
    }
}
