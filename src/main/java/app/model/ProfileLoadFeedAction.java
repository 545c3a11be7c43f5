package app.model;

import android.os.Bundle;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * On create, loads the profile feed.
 */
public final class ProfileLoadFeedAction implements Action1<Bundle> {

    private final ProfileFrag frag;

    public ProfileLoadFeedAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Bundle value) {
        ProfileFrag.loadFeed(frag, value);
    }
}
