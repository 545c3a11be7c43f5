package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Shows the SVIP purchase. The source names the entry for tracking.
 */
public final class SvipOpenClick implements View.OnClickListener {

    private final ProfileFrag frag;
    private final String source;

    public SvipOpenClick(ProfileFrag frag, String source) {
        this.frag = frag;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.showVipBuy(frag, source);
    }
}
