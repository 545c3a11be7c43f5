package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the dialog for a first message to a user nearby.
 */
public final class NearbyMessageClickListener implements View.OnClickListener {

    private final ProfileFrag frag;
    private final UserProfile7 user;

    public NearbyMessageClickListener(ProfileFrag frag, UserProfile7 user) {
        this.frag = frag;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.showLetterDialog(frag, user, v);
    }
}
