package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * The like tip's confirm button: opens the VIP purchase for more likes, as from the like limit.
 */
public final class RouteCallback implements Runnable {
    private final ProfileFrag frag;

    public RouteCallback(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        VipHelper.openVip(frag.act(), "likeLimit");
    }
}
