package app.model;

import android.os.Bundle;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * On create, loads the shown user.
 */
public final class ProfileLoadUserAction implements Action1<Bundle> {

    private final ProfileFrag frag;

    public ProfileLoadUserAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Bundle value) {
        ProfileFrag.loadUser(frag, value);
    }
}
