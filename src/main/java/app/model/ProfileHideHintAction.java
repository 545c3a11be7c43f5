package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Shows or hides the hide-active-time hint.
 */
public final class ProfileHideHintAction implements Action1<Boolean> {

    private final ProfileFrag frag;

    public ProfileHideHintAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Boolean value) {
        ProfileFrag.updateHideHint(frag, value);
    }
}
