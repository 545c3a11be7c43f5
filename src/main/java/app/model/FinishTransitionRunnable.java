/*
 * Final step of the open animation, posted by PostEndTransitionRunnable. While the profile
 * activity is not finishing, it applies OptFragConsumer to each pager page, plays a VideoInfo2
 * when ErrorLogger2 is enabled, and shows the bottom bar.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

final class FinishTransitionRunnable implements Runnable {
    private final CardToProfileTransition owner;
    private final NewProfileOptAct profileAct;
    private final Media image;
    private final MediaPlayerView profileLayout;
    private final Triple trips;

    public FinishTransitionRunnable(
            CardToProfileTransition owner,
            NewProfileOptAct profileAct,
            Media image,
            MediaPlayerView profileLayout,
            Triple trips) {
        this.owner = owner;
        this.profileAct = profileAct;
        this.image = image;
        this.profileLayout = profileLayout;
        this.trips = trips;
    }

    @Override
    public final void run() {
        if (!profileAct.isFinishing()) {
            CollectionUtils.forEachItem(profileAct.pagerAdapter.pages, OptFragConsumer.INSTANCE);
            if (image instanceof VideoInfo2 && ErrorLogger2.isEnabled()) {
                profileLayout.play();
            }
            ((NewProfileOptFrag) trips.second).bottomBar.setVisibility(View.VISIBLE);
        }

        // This runs even when the activity is finishing; false keeps the home bottom tabs hidden.
        CardToProfileTransition.resetCard((NewHomeFrag) trips.third,
                (ProfileCardView) trips.first, image, false);
    }
}
