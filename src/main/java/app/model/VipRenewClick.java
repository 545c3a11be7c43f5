package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Tracks a click on the VIP renewal. The source names the entry for tracking.
 */
public final class VipRenewClick implements View.OnClickListener {

    private final ProfileFrag frag;
    private final String source;

    public VipRenewClick(ProfileFrag frag, String source) {
        this.frag = frag;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.trackVipClick(frag, source);
    }
}
