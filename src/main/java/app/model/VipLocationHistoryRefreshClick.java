/*
 * Click listener that forwards the clicked view, together with the activity captured at
 * construction, to VipLocationHistoryAct.onRefreshClick for handling.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryRefreshClick implements View.OnClickListener {
    private final VipLocationHistoryAct activity;

    public VipLocationHistoryRefreshClick(VipLocationHistoryAct act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        VipLocationHistoryAct.onRefreshClick(this.activity, view);
    }
}
