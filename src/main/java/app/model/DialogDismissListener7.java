/*
 * When the expired-draw notice shown by DrawClickListener is dismissed, this also closes the
 * coupon center dialog, whatever dialog interface is passed in.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.vip.NewUserCouponCenterDialog;

final class DialogDismissListener7 implements DialogInterface.OnDismissListener {
    private final NewUserCouponCenterDialog dialog;

    public DialogDismissListener7(NewUserCouponCenterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(final DialogInterface i) {
        dialog.dismissAllowingStateLoss();
    }
}
