package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Closes the banner.
 */
public final class BannerCloseClick implements View.OnClickListener {

    private final ProfileFrag frag;

    public BannerCloseClick(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onBannerCloseClick(frag, v);
    }
}
