package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;

/**
 * A long press on a preview page opens the item menu for the page's media.
 */
public final class VideoPlayCompleted2 implements View.OnLongClickListener {
    private final MomentsFeedPreviewAct.PreviewPagerAdapter adapter;
    private final Media media;

    public VideoPlayCompleted2(MomentsFeedPreviewAct.PreviewPagerAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        return MomentsFeedPreviewAct.showItemMenu(this.adapter, this.media);
    }
}
