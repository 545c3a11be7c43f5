/*
 * Singleton dWL predicate: true only for a Purchase with payment.period equal to one
 * secondsPerMonth and checkAffiliateIds() true; the boolean result is returned boxed as Object.
 */
package app.model;

import app.model.dWL;

final class PurchasePlainFlaggedFilterAlt2 implements dWL {
    public static final PurchasePlainFlaggedFilterAlt2 instance;

    static {
        instance = new PurchasePlainFlaggedFilterAlt2();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        return p.payment.period == PurchaseTransformerHelper.secondsPerMonth
                && p.checkAffiliateIds();
    }

    public PurchasePlainFlaggedFilterAlt2() {
    }
}
