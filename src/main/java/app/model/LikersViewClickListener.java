/*
 * Click listener that passes the clicked view and the stored activity to LikersAct.onViewClicked;
 * one instance can serve several views, since each click supplies its view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersViewClickListener implements View.OnClickListener {
    private final LikersAct activity;

    public LikersViewClickListener(LikersAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LikersAct.onViewClicked(activity, view);
    }
}
