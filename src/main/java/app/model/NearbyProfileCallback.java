package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The way from a nearby user's card to the profile and back: the profile fades in over the grid
 * and fades out again.
 */
public final class NearbyProfileCallback extends Act.TransitionHelper {
    private final NearbyUserView itemView;

    public NearbyProfileCallback(NearbyUserView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void overridePendingEnter(Act act) {
        act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void overridePendingExit(Act act) {
        act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
