package app.model;

import android.os.Bundle;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * On create, sets up the profile toolbar.
 */
public final class ProfileToolbarSetupAction implements Action1<Bundle> {

    private final ProfileFrag frag;

    public ProfileToolbarSetupAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Bundle value) {
        ProfileFrag.updateToolbar(frag, value);
    }
}
