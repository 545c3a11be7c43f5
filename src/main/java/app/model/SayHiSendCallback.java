package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Sends the greeting written to the user.
 */
public final class SayHiSendCallback implements Action1<String> {

    private final ProfileFrag frag;
    private final UserProfile7 user;

    public SayHiSendCallback(ProfileFrag frag, UserProfile7 user) {
        this.frag = frag;
        this.user = user;
    }

    @Override
    public final void call(String text) {
        ProfileFrag.sendConfessionRightCopy(frag, user, text);
    }
}
