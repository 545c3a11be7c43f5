/*
 * Dismiss listener that calls finish on the object in the val$activity field of the captured
 * GPVipPromotionAct$4 callback. The field is read when the dialog is dismissed, not when the
 * listener is built.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct.GPVipPromotionAct$4;

public final class PromotionDismissListener implements DialogInterface.OnDismissListener {

    private final GPVipPromotionAct$4 callback;

    public PromotionDismissListener(GPVipPromotionAct$4 gpVipPromotionAct$4) {
        this.callback = gpVipPromotionAct$4;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        callback.val$activity.finish();
    }
}
