/*
 * Click listener that forwards the clicked view and the stored activity to
 * LikersAct.onButtonClicked, so one instance may serve several views.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersViewClickListenerAlt implements View.OnClickListener {
    private final LikersAct activity;

    public LikersViewClickListenerAlt(LikersAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LikersAct.onButtonClicked(activity, view);
    }
}
