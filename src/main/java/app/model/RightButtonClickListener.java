package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * The like button of the centred layout.
 */
public final class RightButtonClickListener implements View.OnClickListener {

    private final ProfileFrag frag;

    public RightButtonClickListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onLikeClick(frag, v);
    }
}
