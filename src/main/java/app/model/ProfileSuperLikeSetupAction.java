package app.model;

import android.os.Bundle;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * On create, sets up the super like buttons.
 */
public final class ProfileSuperLikeSetupAction implements Action1<Bundle> {

    private final ProfileFrag frag;

    public ProfileSuperLikeSetupAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Bundle value) {
        ProfileFrag.setupSuperLikeUI(frag, value);
    }
}
