package app.model;

import android.text.TextUtils;

import app.model.dWL;

final class PurchaseDuodecupleNamedFilter implements dWL {
    public static final PurchaseDuodecupleNamedFilter instance;

    static {
        instance = new PurchaseDuodecupleNamedFilter();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        Purchase p = (Purchase)arg;
        // Matches a period of exactly 12 * secondsPerMonth with a non-empty Alipay auto-renew id. payment,
        // affiliateProductIds and alipay must be non-null.
        return p.payment.period == 12 * PurchaseTransformerHelper.secondsPerMonth && !TextUtils.isEmpty(p.payment.affiliateProductIds.alipay.autoRenewable);
    }

    public PurchaseDuodecupleNamedFilter() {
    }
}
