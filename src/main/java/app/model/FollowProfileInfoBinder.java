package app.model;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

/**
 * Binds each loaded profile, the viewer's own user and account to the fragment.
 */
public final class FollowProfileInfoBinder implements Action1<Triple<UserProfile7, UserProfile7, AccountInfo>> {

    private final FollowProfileInfoFrag fragment;

    public FollowProfileInfoBinder(FollowProfileInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Triple<UserProfile7, UserProfile7, AccountInfo> triple) {
        FollowProfileInfoFrag.bindProfile(this.fragment, triple);
    }
}
