package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * A tap on a profile preview photo hides or shows the bars around it.
 */
public final class MediaTapListener implements DialogHelper.DialogActionListener {
    private final MomentsInProfilePreviewAct.PreviewPagerAdapter adapter;

    public MediaTapListener(MomentsInProfilePreviewAct.PreviewPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAction() {
        this.adapter.toggleBars();
    }
}
