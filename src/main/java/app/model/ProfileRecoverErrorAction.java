package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Leaves the page unrecovered when recovering the user fails.
 */
public final class ProfileRecoverErrorAction implements Action1<Throwable> {

    private final ProfileFrag frag;

    public ProfileRecoverErrorAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Throwable value) {
        ProfileFrag.onRecoverFailed(frag, value);
    }
}
