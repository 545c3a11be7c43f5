/*
 * Click listener that routes each click, with the clicked view and the stored activity, to
 * LikersAct.onSecondaryClicked; one instance can serve several views.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersViewClickListenerB implements View.OnClickListener {
    private final LikersAct activity;

    public LikersViewClickListenerB(LikersAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LikersAct.onSecondaryClicked(activity, view);
    }
}
