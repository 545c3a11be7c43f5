package app.model;

import android.text.TextUtils;

import app.model.dWL;

final class PurchasePlainNamedFilter implements dWL {
    public static final PurchasePlainNamedFilter instance = new PurchasePlainNamedFilter();

    @Override
    public final Object ˋᶥ(Object arg) {
        final Purchase p = (Purchase) arg;
        // Matches a period of exactly one secondsPerMonth with an Alipay auto-renew id that is neither null
        // nor empty.
        return p.payment.period == PurchaseTransformerHelper.secondsPerMonth && !TextUtils
                .isEmpty(p.payment.affiliateProductIds.alipay.autoRenewable);
    }

    public PurchasePlainNamedFilter() {
    }
}
