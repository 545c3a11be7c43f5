/*
 * Long-click listener that returns MomentsInProfileTextAct.handleTextLongClick for the captured
 * activity and clicked view; that result decides whether Android treats the long press as
 * consumed.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;

public final class TextActLongClickListener implements View.OnLongClickListener {
    private final MomentsInProfileTextAct activity;

    public TextActLongClickListener(MomentsInProfileTextAct activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        return MomentsInProfileTextAct.handleTextLongClick(activity, view);
    }
    
}
