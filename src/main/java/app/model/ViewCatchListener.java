package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Gets the clicks the views of the bottom bar catch.
 */
public final class ViewCatchListener implements View.OnClickListener {

    private final ProfileFrag frag;

    public ViewCatchListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onCardClick(frag, v);
    }
}
