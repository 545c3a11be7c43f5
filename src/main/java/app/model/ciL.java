package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * When the view goes, enables swiping again.
 */
public final class ciL implements rx.functions.Action0 {

    private final ProfileFrag frag;

    public ciL(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.enableSwipe(frag);
    }
}
