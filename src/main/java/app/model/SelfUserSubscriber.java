package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Binds the current user again each time it changes.
 */
public final class SelfUserSubscriber implements Action1<UserProfile7> {

    private final ProfileFrag frag;

    public SelfUserSubscriber(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(UserProfile7 value) {
        frag.bindProfile(value);
    }
}
