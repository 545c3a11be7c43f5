package app.model;

import android.os.Bundle;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * On create, runs what the page does when it is entered.
 */
public final class ProfileEnterPageAction implements Action1<Bundle> {

    private final ProfileFrag frag;

    public ProfileEnterPageAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Bundle value) {
        ProfileFrag.onEnterPage(frag, value);
    }
}
