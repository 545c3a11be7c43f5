package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Shows the VIP dialog from another user's profile. The source names the entry for tracking.
 */
public final class OtherVipClick implements View.OnClickListener {

    private final ProfileFrag frag;
    private final String source;

    public OtherVipClick(ProfileFrag frag, String source) {
        this.frag = frag;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.showVipDialog(frag, source);
    }
}
