package app.model;

import android.text.TextUtils;

import app.model.dWL;

final class PurchaseTripleNamedFilter implements dWL {
    public static final PurchaseTripleNamedFilter instance;

    static {
        instance = new PurchaseTripleNamedFilter();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase) arg;
        // Matches a period of exactly 3 * secondsPerMonth with a non-empty Alipay auto-renew id. payment,
        // its product ids and their alipay entry must be non-null.
        return p.payment.period == 3 * PurchaseTransformerHelper.secondsPerMonth && !TextUtils
                .isEmpty(p.payment.affiliateProductIds.alipay.autoRenewable);
    }

    public PurchaseTripleNamedFilter() {
    }
}
