/*
 * Click listener that forwards the clicked view and the captured activity to
 * MomentsInProfileTextAct.onTypeIconClick; it holds no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;

public final class TextActClickListener implements View.OnClickListener {
    private final MomentsInProfileTextAct activity;

    public TextActClickListener(MomentsInProfileTextAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MomentsInProfileTextAct.onTypeIconClick(activity, view);
    }
    
}
