/*
 * Click listener that passes the captured activity and the clicked view to
 * MomentsInProfileTextAct.openDetail; it keeps no state beyond the activity reference.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;

public final class TextActRefreshClickListener implements View.OnClickListener {
    private final MomentsInProfileTextAct activity;

    public TextActRefreshClickListener(MomentsInProfileTextAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MomentsInProfileTextAct.openDetail(activity, view);
    }
}
