package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * The super-like button of the smart portrait layout.
 */
public final class SuperLikeButtonAction implements View.OnClickListener {

    private final ProfileFrag frag;

    public SuperLikeButtonAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onSuperLikeClick(frag, v);
    }
}
