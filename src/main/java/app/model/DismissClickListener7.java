/*
 * Public click listener that closes the given coupon center dialog through
 * dismissAllowingStateLoss on any click; it holds no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.NewUserCouponCenterDialog;

public final class DismissClickListener7 implements View.OnClickListener {
    private final NewUserCouponCenterDialog dialog;

    public DismissClickListener7(NewUserCouponCenterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismissAllowingStateLoss();
    }
}
