package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the VIP page from the level badge.
 */
public final class LevelBadgeClick implements View.OnClickListener {

    private final ProfileFrag frag;

    public LevelBadgeClick(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onVipClick(frag, v);
    }
}
