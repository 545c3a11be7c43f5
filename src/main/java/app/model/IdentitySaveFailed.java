package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Reports a failed save of the education identity.
 */
public final class IdentitySaveFailed implements Action1<Throwable> {

    private final ProfileFrag frag;

    public IdentitySaveFailed(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Throwable error) {
        ProfileFrag.onSaveError(frag, error);
    }
}
