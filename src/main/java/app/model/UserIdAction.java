package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Debug menu entry: shows the viewed user's id.
 */
public final class UserIdAction implements LoadCallback {

    private final ProfileFrag frag;

    public UserIdAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.showUserId(frag);
    }
}
