package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the VIP page of a member from the main page.
 */
public final class VipMemberClick implements View.OnClickListener {

    private final ProfileFrag frag;

    public VipMemberClick(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.openVipFromMain(frag);
    }
}
