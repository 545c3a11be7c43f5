package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import rx.functions.Action1;

/**
 * Loads the cover bitmap once the cover view has a size.
 */
public final class CoverMeasuredCallback implements Action1<int[]> {
    private final MomentsInProfileAct act;
    private final ImageInfo.ImageUrl url;

    public CoverMeasuredCallback(MomentsInProfileAct act, ImageInfo.ImageUrl url) {
        this.act = act;
        this.url = url;
    }

    @Override
    public final void call(int[] size) {
        MomentsInProfileAct.loadCoverBitmap(act, url, size);
    }
}
