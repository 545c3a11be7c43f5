package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the SVIP renewal, or tracks the privilege click. The source names the entry for tracking.
 */
public final class SvipRenewClick implements View.OnClickListener {

    private final ProfileFrag frag;
    private final String source;

    public SvipRenewClick(ProfileFrag frag, String source) {
        this.frag = frag;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.openVipOrPrivilegeTrack(frag, source);
    }
}
