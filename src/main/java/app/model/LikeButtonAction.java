package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * The like button of the smart portrait layout.
 */
public final class LikeButtonAction implements View.OnClickListener {

    private final ProfileFrag frag;

    public LikeButtonAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onLikeClick(frag, v);
    }
}
