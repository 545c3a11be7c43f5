package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Reacts to page state changes.
 */
public final class ProfilePageStateAction implements Action1<EventType2> {

    private final ProfileFrag frag;

    public ProfilePageStateAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(EventType2 value) {
        ProfileFrag.onStateChanged(frag, value);
    }
}
