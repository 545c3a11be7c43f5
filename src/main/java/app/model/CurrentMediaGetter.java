package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * Returns the media on the preview screen's current page.
 */
public final class CurrentMediaGetter implements ResultCallable4<Media> {
    private final MomentsInProfilePreviewAct act;

    public CurrentMediaGetter(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final Media call() {
        return MomentsInProfilePreviewAct.getCurrentMedia(act);
    }
}
