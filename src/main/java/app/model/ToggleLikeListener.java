package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * Toggles the like of the current moment.
 */
public final class ToggleLikeListener implements View.OnClickListener {
    private final MomentsInProfilePreviewAct act;

    public ToggleLikeListener(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MomentsInProfilePreviewAct.loadCoverImage(act, view);
    }
}
