package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Opens the guide dialog.
 */
public final class ProfileGuideDialogAction implements Action1<Triple> {

    private final ProfileFrag frag;

    public ProfileGuideDialogAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Triple value) {
        ProfileFrag.sendUserPair(frag, value);
    }
}
