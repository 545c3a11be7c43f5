package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Sends the VIP letter written to the user.
 */
public final class VipLetterSendCallback implements Action1<String> {

    private final ProfileFrag frag;
    private final UserProfile7 user;

    public VipLetterSendCallback(ProfileFrag frag, UserProfile7 user) {
        this.frag = frag;
        this.user = user;
    }

    @Override
    public final void call(String text) {
        ProfileFrag.sendConfessionUp(frag, user, text);
    }
}
