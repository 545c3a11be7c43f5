package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the more menu of someone else's profile.
 */
public final class MenuButtonClickListener implements View.OnClickListener {

    private final ProfileFrag frag;

    public MenuButtonClickListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onMenuButtonClick(frag, v);
    }
}
