package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

/**
 * Loads the cover image on the main thread.
 */
public final class CoverLoadTask implements Runnable {
    private final MomentsInProfileAct act;
    private final ImageInfo.ImageUrl url;

    public CoverLoadTask(MomentsInProfileAct act, ImageInfo.ImageUrl url) {
        this.act = act;
        this.url = url;
    }

    @Override
    public final void run() {
        MomentsInProfileAct.loadCoverImage(act, url);
    }
}
