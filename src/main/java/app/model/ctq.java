package app.model;

import com.android.vending.billing.IInAppBillingService;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Restores purchases once the billing service is bound.
 */
public final class ctq implements Action1 {
    private final MainAct act;

    public ctq(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainAct.restorePurchases(act, (IInAppBillingService) value);
    }
}
