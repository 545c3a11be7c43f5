package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Hands a click on the own profile's action button to the action presenter.
 */
public final class ProfileActionClick implements View.OnClickListener {

    private final ProfileFrag frag;

    public ProfileActionClick(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onPrimaryActionClick(frag, v);
    }
}
