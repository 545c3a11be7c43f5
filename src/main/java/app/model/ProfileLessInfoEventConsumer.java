/*
 * Passes each EventType2 it receives, with the fragment captured at construction, to
 * ProfileLessInfoFrag.onEventReceived.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoEventConsumer implements ValueConsumer {
    private final ProfileLessInfoFrag fragment;

    public ProfileLessInfoEventConsumer(ProfileLessInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        // Any other value type throws ClassCastException here.
        ProfileLessInfoFrag.onEventReceived(fragment, (EventType2) obj);
    }
}
