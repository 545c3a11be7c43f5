/*
 * Hands each List it receives, plus the captured fragment, to ProfileLessInfoFrag.onListLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

import java.util.List;

public final class ProfileLessInfoListConsumerB implements ValueConsumer {
    private final ProfileLessInfoFrag fragment;

    public ProfileLessInfoListConsumerB(ProfileLessInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        // The raw cast leaves the element types unchecked.
        ProfileLessInfoFrag.onListLoaded(fragment, (List) obj);
    }
}
