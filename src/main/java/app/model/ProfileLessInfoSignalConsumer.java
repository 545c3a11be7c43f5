/*
 * Passes each UserProfile7 it receives, with the fragment captured at construction, to
 * ProfileLessInfoFrag.onUserLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoSignalConsumer implements ValueConsumer {
    private final ProfileLessInfoFrag fragment;

    public ProfileLessInfoSignalConsumer(ProfileLessInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        // Any other value type throws ClassCastException before the call is made.
        ProfileLessInfoFrag.onUserLoaded(fragment, (UserProfile7) obj);
    }
}
