/*
 * Click handler that forwards the captured activity and the clicked view to LikersAct.onTipClick
 * and does nothing else itself.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersViewClickListener2 implements View.OnClickListener {
    private final LikersAct activity;

    public LikersViewClickListener2(LikersAct act) {
        activity = act;
    }

    public final void onClick(View view) {
        LikersAct.onTipClick(activity, view);
    }
}
