/*
 * Passes each List it receives, together with the captured fragment, to
 * ProfileLessInfoFrag.onListReceived.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

import java.util.List;

public final class ProfileLessInfoListConsumerZ implements ValueConsumer {
    private final ProfileLessInfoFrag fragment;

    public ProfileLessInfoListConsumerZ(ProfileLessInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        // This cast checks only that the value is a List, not its elements.
        ProfileLessInfoFrag.onListReceived(fragment, (List) obj);
    }
}
