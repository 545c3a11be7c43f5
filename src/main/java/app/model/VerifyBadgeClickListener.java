package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Explains the verification badge of the user.
 */
public final class VerifyBadgeClickListener implements View.OnClickListener {

    private final ProfileFrag frag;
    private final UserProfile7 user;

    public VerifyBadgeClickListener(ProfileFrag frag, UserProfile7 user) {
        this.frag = frag;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onAvatarIconClick(frag, user, v);
    }
}
