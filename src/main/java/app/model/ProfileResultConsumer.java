/*
 * Action1 that captures a fragment and two UserProfile7 values at construction, then casts each
 * incoming result to DefaultHolder and passes all four to ProfileFrag.onProfileLoaded, keeping
 * cachedProfile before profile in the argument order.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileResultConsumer implements Action1 {
    private final ProfileFrag frag;
    private final UserProfile7 cachedProfile;
    private final UserProfile7 profile;

    @Override
    public final void call(Object result) {
        ProfileFrag.onProfileLoaded(this.frag, this.cachedProfile, this.profile, (DefaultHolder) result);
    }

    public ProfileResultConsumer(ProfileFrag frag, UserProfile7 cachedProfile, UserProfile7 profile) {
        this.frag = frag;
        this.cachedProfile = cachedProfile;
        this.profile = profile;
    }
}
