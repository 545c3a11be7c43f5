/*
 * After a draw succeeds, ignores the response and shows the reward dialog for the product type in
 * the coupon state manager's latest state, passing DismissAction3 so the coupon dialog can be
 * closed.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.NewUserCouponCenterDialog;

final class DrawResultCallback implements dWB {
    private final NewUserCouponCenterDialog dialog;

    public DrawResultCallback(NewUserCouponCenterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call(final Object ignored) {
        // result dialog
        final Act activity = (Act) dialog.getContext();
        // The latest value must be a ProductInfo; a null value throws NullPointerException at
        // productType.
        Object latest = CouponStateManager.getInstance().stateSubject.getValue();
        CouponStateManager.showRewardDialog(activity,
                ((ProductInfo) latest).productType,
                new DismissAction3(dialog));
    }
}
