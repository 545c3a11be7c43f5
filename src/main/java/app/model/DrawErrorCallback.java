/*
 * When the draw request fails, ignores the error, shows a fixed toast and closes the coupon center
 * dialog.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.NewUserCouponCenterDialog;

final class DrawErrorCallback implements dWB {
    private final NewUserCouponCenterDialog dialog;

    public DrawErrorCallback(NewUserCouponCenterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call(final Object ignored) {
        ToastUtil.showToast("网络异常，请稍后再试");
        dialog.dismissAllowingStateLoss();
    }
}
