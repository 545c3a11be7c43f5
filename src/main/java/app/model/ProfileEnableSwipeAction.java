package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * When the view goes, enables swiping again.
 */
public final class ProfileEnableSwipeAction implements rx.functions.Action0 {

    private final ProfileFrag frag;

    public ProfileEnableSwipeAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.enableSwipe(frag);
    }
}
