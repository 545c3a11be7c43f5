package app.model;

import android.os.Bundle;
import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import app.model.Action1;

/**
 * Sets up the preview pager once the screen is created.
 */
public final class SetupPagerAction implements Action1<Bundle> {
    private final MomentsInProfilePreviewAct act;

    public SetupPagerAction(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final void call(Bundle bundle) {
        MomentsInProfilePreviewAct.setupPager(act, bundle);
    }
}
