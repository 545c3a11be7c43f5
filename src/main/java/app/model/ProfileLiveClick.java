package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the live room of the profile's user, or starts one's own live on one's own profile.
 */
public final class ProfileLiveClick implements View.OnClickListener {

    private final ProfileFrag frag;

    public ProfileLiveClick(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onLiveClick(frag, v);
    }
}
