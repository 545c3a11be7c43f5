package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * A long press on a profile preview photo opens the menu for its media.
 */
public final class MediaLongPressListener implements View.OnLongClickListener {
    private final MomentsInProfilePreviewAct.PreviewPagerAdapter adapter;
    private final MomentsInProfilePreviewAct.MomentItem item;

    public MediaLongPressListener(MomentsInProfilePreviewAct.PreviewPagerAdapter adapter, MomentsInProfilePreviewAct.MomentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        return MomentsInProfilePreviewAct.showMediaMenu(this.adapter, this.item);
    }
}
