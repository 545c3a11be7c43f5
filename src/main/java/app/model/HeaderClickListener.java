package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * The letter bar of a card: sends a letter to the user.
 */
public final class HeaderClickListener implements View.OnClickListener {

    private final ProfileFrag frag;
    private final UserProfile7 user;

    public HeaderClickListener(ProfileFrag frag, UserProfile7 user) {
        this.frag = frag;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onLetterBarClick(frag, user, v);
    }
}
