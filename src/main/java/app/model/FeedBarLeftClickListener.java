package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the comments of the user's feed.
 */
public final class FeedBarLeftClickListener implements View.OnClickListener {

    private final ProfileFrag frag;
    private final UserProfile7 user;

    public FeedBarLeftClickListener(ProfileFrag frag, UserProfile7 user) {
        this.frag = frag;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onCommentClicked(frag, user, v);
    }
}
