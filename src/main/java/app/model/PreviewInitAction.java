package app.model;

import android.os.Bundle;
import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;
import app.model.Action1;

/**
 * Sets up the preview pager on create.
 */
public final class PreviewInitAction implements Action1<Bundle> {
    private final MomentsFeedPreviewAct activity;

    public PreviewInitAction(MomentsFeedPreviewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Bundle args) {
        MomentsFeedPreviewAct.initPager(activity, args);
    }
}
