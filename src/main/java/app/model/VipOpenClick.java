package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the VIP purchase and tracks it. The source names the entry for tracking.
 */
public final class VipOpenClick implements View.OnClickListener {

    private final ProfileFrag frag;
    private final String source;

    public VipOpenClick(ProfileFrag frag, String source) {
        this.frag = frag;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.showVipTrack(frag, source);
    }
}
