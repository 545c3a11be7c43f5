package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Shows the loading state on a lifecycle step while no user is loaded.
 */
public final class LifecycleEventHandler implements Action1 {
    private final ProfileEditFrag frag;

    public LifecycleEventHandler(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileEditFrag.showLoadingIfEmpty(frag, (EventType2) value);
    }
}
