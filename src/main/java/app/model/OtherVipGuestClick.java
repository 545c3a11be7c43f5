package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Tracks a guest's click on another user's VIP entry.
 */
public final class OtherVipGuestClick implements View.OnClickListener {

    private final ProfileFrag frag;

    public OtherVipGuestClick(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.trackOtherProfileVip(frag);
    }
}
