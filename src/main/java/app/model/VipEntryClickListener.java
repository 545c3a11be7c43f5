package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.vip.VipAct;
import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct.GPVipPromotionAct$4;

/**
 * On click, picks how to reach the VIP screen from the type of hostActivity, read through the
 * captured GPVipPromotionAct$4 callback, and then dismisses the captured dialog.
 */
public final class VipEntryClickListener implements View.OnClickListener {

    private final GPVipPromotionAct$4 callback;

    private final Dialog2 dialog;

    public VipEntryClickListener(GPVipPromotionAct$4 gpVipPromotionAct$4, Dialog2 customDialog) {
        this.callback = gpVipPromotionAct$4;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        GPVipPromotionAct$4 gPVipPromotionAct$4 = this.callback;
        Dialog2 customDialog = this.dialog;
        // A MainAct host switches to its "vip" tab, with the fragment supplied by
        // VipFragmentFactory.INSTANCE. A VipAct host gets no navigation. Any other host starts the
        // intent from VipAct.createIntent.
        if (gPVipPromotionAct$4.val$activity.hostActivity instanceof MainAct) {
            ((MainAct) gPVipPromotionAct$4.val$activity.hostActivity).showTab("vip", VipFragmentFactory.INSTANCE);
        } else if (!(gPVipPromotionAct$4.val$activity.hostActivity instanceof VipAct)) {
            gPVipPromotionAct$4.val$activity.hostActivity.startActivity(VipAct.createIntent(gPVipPromotionAct$4.val$activity.hostActivity));
        }
        // Dismissal runs in every branch, including the VipAct case where nothing else happens.
        customDialog.dismiss();
    }
}
