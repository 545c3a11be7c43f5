/*
 * Action1 that casts each value to Conversation and forwards it, with the captured fragment, to
 * ProfileFrag.updateAttention.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileResultCallback implements Action1 {
    private final ProfileFrag fragment;

    public ProfileResultCallback(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object value) {
        ProfileFrag.updateAttention(fragment, (Conversation) value);
    }
}
