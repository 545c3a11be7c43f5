/*
 * Closes its coupon center dialog through dismissAllowingStateLoss on any click; CouponDrawView
 * sets it on the action button in the countdown state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.NewUserCouponCenterDialog;

final class CloseClickListener5 implements View.OnClickListener {
    private final NewUserCouponCenterDialog dialog;

    public CloseClickListener5(NewUserCouponCenterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View ignored) {
        dialog.dismissAllowingStateLoss();
    }
}
