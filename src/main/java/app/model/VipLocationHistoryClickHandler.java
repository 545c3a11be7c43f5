/*
 * Click listener that forwards the clicked view, together with the activity captured at
 * construction, to VipLocationHistoryAct.onActionClick for handling.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryClickHandler implements View.OnClickListener {
    private final VipLocationHistoryAct activity;

    public VipLocationHistoryClickHandler(VipLocationHistoryAct act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        VipLocationHistoryAct.onActionClick(this.activity, view);
    }
}
