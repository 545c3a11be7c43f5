package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Handles a failed load of the shown user.
 */
public final class FetchUserErrorHandler implements Action1<Throwable> {

    private final ProfileFrag frag;

    public FetchUserErrorHandler(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Throwable error) {
        ProfileFrag.onLoadError(frag, error);
    }
}
