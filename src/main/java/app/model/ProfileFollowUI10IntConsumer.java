/*
 * Consumer that casts each value to Integer and passes it, with the captured fragment, to
 * ProfileFollowUI10Frag.updateLikeCount.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowUI10Frag;

public final class ProfileFollowUI10IntConsumer implements ValueConsumer {
    private final ProfileFollowUI10Frag fragment;

    public ProfileFollowUI10IntConsumer(ProfileFollowUI10Frag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        // A value that is not an Integer throws ClassCastException here.
        ProfileFollowUI10Frag.updateLikeCount(fragment, (Integer) obj);
    }
}
