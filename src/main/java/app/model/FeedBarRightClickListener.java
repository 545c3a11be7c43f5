package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the user's feed.
 */
public final class FeedBarRightClickListener implements View.OnClickListener {

    private final ProfileFrag frag;
    private final UserProfile7 user;

    public FeedBarRightClickListener(ProfileFrag frag, UserProfile7 user) {
        this.frag = frag;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.openFeed(frag);
    }
}
