package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Gets a deleted match back from the score entry.
 */
public final class GetBackMatchClick implements View.OnClickListener {

    private final ProfileFrag frag;
    private final UserProfile7 user;

    public GetBackMatchClick(ProfileFrag frag, UserProfile7 user) {
        this.frag = frag;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onGetBackMatchClick(frag, user);
    }
}
