package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * Opens the detail screen of the current moment.
 */
public final class OpenCurrentDetailListener implements View.OnClickListener {
    private final MomentsInProfilePreviewAct act;

    public OpenCurrentDetailListener(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MomentsInProfilePreviewAct.openCurrentDetail(act, view);
    }
}
