package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * On resume, refreshes the page so the tips reflect the current state.
 */
public final class ProfileTipResumeRefresh implements Action1<EventType2> {

    private final ProfileFrag frag;

    public ProfileTipResumeRefresh(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(EventType2 state) {
        if (state == EventType2.RESUMED) {
            frag.refreshDisplay();
        }
    }
}
