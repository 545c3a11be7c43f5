package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the VIP page from a member's click on another user's VIP entry.
 */
public final class OtherVipMemberClick implements View.OnClickListener {

    private final ProfileFrag frag;

    public OtherVipMemberClick(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.openVipFromMain(frag);
    }
}
