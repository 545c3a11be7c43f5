/*
 * Passes each Boolean it receives, together with the captured fragment, to
 * ProfileLessInfoFrag.setLoading.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoBooleanConsumer implements ValueConsumer {
    /**
     * Stays reachable for as long as this consumer is.
     */
    private final ProfileLessInfoFrag fragment;

    public ProfileLessInfoBooleanConsumer(ProfileLessInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        ProfileLessInfoFrag.setLoading(fragment, (Boolean) obj);
    }
}
