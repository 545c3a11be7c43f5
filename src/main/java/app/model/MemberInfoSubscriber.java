package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Shows the member info the preview requested.
 */
public final class MemberInfoSubscriber implements Action1<Object> {

    private final ProfileFrag frag;

    public MemberInfoSubscriber(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileFrag.onMemberInfo(frag, value);
    }
}
