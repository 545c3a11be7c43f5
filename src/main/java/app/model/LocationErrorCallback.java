package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Hides the location when it cannot be resolved.
 */
public final class LocationErrorCallback implements Action1<Throwable> {

    private final ProfileFrag frag;

    public LocationErrorCallback(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Throwable error) {
        ProfileFrag.hideLocationOnError(frag, error);
    }
}
