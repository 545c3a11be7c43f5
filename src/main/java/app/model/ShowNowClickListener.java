package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Shows the photo like tip right now.
 */
public final class ShowNowClickListener implements View.OnClickListener {

    private final ProfileFrag frag;
    private final PicLikeButton likeButton;

    public ShowNowClickListener(ProfileFrag frag, PicLikeButton likeButton) {
        this.frag = frag;
        this.likeButton = likeButton;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onShowNowClick(frag, likeButton, v);
    }
}
