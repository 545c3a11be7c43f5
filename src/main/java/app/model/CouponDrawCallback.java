/*
 * Binds each ProductInfo it receives to the coupon draw view, passing the dialog along so bind can
 * attach its close and draw handlers.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.NewUserCouponCenterDialog;

public final class CouponDrawCallback implements dWB {
    private final CouponDrawView view;
    private final NewUserCouponCenterDialog dialog;

    public CouponDrawCallback(CouponDrawView view, NewUserCouponCenterDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void call(final Object item) {
        // An item that is not a ProductInfo throws ClassCastException; null reaches bind, which
        // ignores it.
        view.bind((ProductInfo) item, dialog);
    }
}
