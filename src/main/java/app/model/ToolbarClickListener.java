package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Scrolls the profile up when the toolbar is clicked.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    private final ProfileFrag frag;

    public ToolbarClickListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.scrollUp(frag);
    }
}
