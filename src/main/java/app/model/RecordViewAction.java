package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

import rx.functions.Action1;

/**
 * Hands each like state of a viewed page's moment to the preview (updateLiked).
 */
public final class RecordViewAction implements Action1<Boolean> {
    private final MomentsInProfilePreviewAct.PreviewPagerAdapter adapter;
    private final MomentsInProfilePreviewAct.MomentItem item;

    public RecordViewAction(MomentsInProfilePreviewAct.PreviewPagerAdapter adapter, MomentsInProfilePreviewAct.MomentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void call(Boolean liked) {
        this.adapter.updateLiked(this.item, liked);
    }
}
