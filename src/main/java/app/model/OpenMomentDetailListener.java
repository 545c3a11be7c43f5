package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * Opens the detail screen of a moment.
 */
public final class OpenMomentDetailListener implements View.OnClickListener {
    private final MomentsInProfilePreviewAct act;
    private final Moment moment;

    public OpenMomentDetailListener(MomentsInProfilePreviewAct act, Moment moment) {
        this.act = act;
        this.moment = moment;
    }

    @Override
    public final void onClick(View view) {
        MomentsInProfilePreviewAct.openMomentDetail(act, moment, view);
    }
}
