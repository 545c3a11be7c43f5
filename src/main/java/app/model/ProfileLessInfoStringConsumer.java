/*
 * Passes each String it receives, together with the captured fragment, to
 * ProfileLessInfoFrag.onTitleLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoStringConsumer implements ValueConsumer {
    /**
     * Stays reachable for as long as this consumer is.
     */
    private final ProfileLessInfoFrag fragment;

    public ProfileLessInfoStringConsumer(ProfileLessInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        ProfileLessInfoFrag.onTitleLoaded(fragment, (String) obj);
    }
}
