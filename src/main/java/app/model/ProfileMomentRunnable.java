/*
 * Runnable that passes the captured ImageInfo.ImageUrl to MomentsInProfileAct.bindCoverImage for
 * the captured activity, deferring that call until run is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class ProfileMomentRunnable implements Runnable {
    private final MomentsInProfileAct activity;

    private final ImageInfo.ImageUrl item;


    public ProfileMomentRunnable(MomentsInProfileAct activity, ImageInfo.ImageUrl item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        MomentsInProfileAct.bindCoverImage(activity, item);
    }

}
