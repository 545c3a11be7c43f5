/*
 * Click handler that forwards the captured activity and the clicked view to
 * LikersAct.onHeaderClick; it keeps no state beyond the activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersHeaderClickListener implements View.OnClickListener {
    private final LikersAct activity;

    public LikersHeaderClickListener(LikersAct act) {
        activity = act;
    }

    public final void onClick(View view) {
        LikersAct.onHeaderClick(activity, view);
    }
}
