/*
 * Reruns CouponDrawView.bind with the same coupon and dialog; on the countdown chain this lets
 * bind check the status against the current time again and switch to the draw button.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.NewUserCouponCenterDialog;

final class RebindAction implements dWz {
    private final CouponDrawView view;
    private final ProductInfo coupon;
    private final NewUserCouponCenterDialog dialog;

    public RebindAction(CouponDrawView view,
                        ProductInfo coupon,
                        NewUserCouponCenterDialog dialog) {
        this.view = view;
        this.coupon = coupon;
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        view.bind(coupon, dialog);
    }
}
