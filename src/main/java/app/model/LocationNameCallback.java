package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Shows the resolved place of the user's location.
 */
public final class LocationNameCallback implements Action1<Address> {

    private final ProfileFrag frag;

    public LocationNameCallback(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Address location) {
        ProfileFrag.bindLocation(frag, location);
    }
}
