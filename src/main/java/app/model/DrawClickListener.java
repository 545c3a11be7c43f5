/*
 * Handles a click on the draw button that CouponDrawView.bind sets, reading the coupon's status at
 * click time rather than at bind time. A notUsed coupon starts the drawLottery request, bound to
 * the dialog's activity, with DrawResultCallback and DrawErrorCallback for its outcome. Any other
 * status shows a notice dialog, and dismissing that notice also closes the coupon dialog.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.NewUserCouponCenterDialog;

final class DrawClickListener implements View.OnClickListener {
    private final CouponDrawView view;
    private final ProductInfo coupon;
    private final NewUserCouponCenterDialog dialog;

    public DrawClickListener(CouponDrawView view,
                             ProductInfo coupon,
                             NewUserCouponCenterDialog dialog) {
        this.view = view;
        this.coupon = coupon;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View ignored) {
        if(coupon.status == ProductStatus.notUsed) {
            // The dialog's context must be an Act, or this cast throws ClassCastException.
            final Act activity = (Act) dialog.getContext();
            dWe<DefaultHolder> request = PutongApp.userSession.couponService.drawLottery();
            activity.<DefaultHolder>bindTask(request, true).ˊ(new DrawResultCallback(dialog), new DrawErrorCallback(dialog));
        } else {
            final Act activity = (Act) dialog.getContext();
            Dialog2.Builder builder = new Dialog2.Builder(activity);
            builder.activity = activity;
            builder.title("温馨提示").content("您已经超过7天未领奖，抽奖机会已经失效").positiveText("我知道了").show().setOnDismissListener(new DialogDismissListener7(dialog));
        }
    }
}
