package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import rx.functions.Action1;

/**
 * Shows or hides the level badge once the memberships are known.
 */
public final class MembershipCallback implements Action1<Object> {

    private final ProfileFrag frag;

    public MembershipCallback(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileFrag.onMemberInfo(frag, value);
    }
}
