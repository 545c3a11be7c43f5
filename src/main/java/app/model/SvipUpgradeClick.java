package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the upgrade to SVIP, or tracks the click. The source names the entry for tracking.
 */
public final class SvipUpgradeClick implements View.OnClickListener {

    private final ProfileFrag frag;
    private final String source;

    public SvipUpgradeClick(ProfileFrag frag, String source) {
        this.frag = frag;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.openVipOrTrack(frag, source);
    }
}
