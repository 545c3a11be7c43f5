package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Shows why saving the profile failed.
 */
public final class SaveProfileError implements Action1<Throwable> {

    private final ProfileFrag frag;

    public SaveProfileError(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Throwable error) {
        ProfileFrag.showError(frag, error);
    }
}
