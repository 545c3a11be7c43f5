/*
 * Plain click handler that passes the activity captured at construction and the clicked view to
 * LikersAct.onCardClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersLongClickHelper implements View.OnClickListener {
    private final LikersAct activity;

    public LikersLongClickHelper(LikersAct act) {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        LikersAct.onCardClick(activity, view);
    }
}
