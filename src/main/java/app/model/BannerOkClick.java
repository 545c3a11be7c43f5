package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Changes the photo from the banner.
 */
public final class BannerOkClick implements View.OnClickListener {

    private final ProfileFrag frag;

    public BannerOkClick(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onBannerChangePhotoClick(frag, v);
    }
}
