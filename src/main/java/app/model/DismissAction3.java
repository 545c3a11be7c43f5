/*
 * No-argument action that closes the coupon center dialog; DrawResultCallback passes it to
 * showRewardDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.NewUserCouponCenterDialog;

final class DismissAction3 implements dWz {
    private final NewUserCouponCenterDialog dialog;

    public DismissAction3(NewUserCouponCenterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        dialog.dismissAllowingStateLoss();
    }
}
