package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the VIP page from the diamond VIP entry.
 */
public final class DiamondVipClick implements View.OnClickListener {

    private final ProfileFrag frag;

    public DiamondVipClick(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.openVipPage(frag);
    }
}
