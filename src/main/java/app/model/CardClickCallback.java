package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Tells the profile that one of its cards was tapped.
 */
public final class CardClickCallback implements View.OnClickListener {

    private final ProfileFrag frag;

    public CardClickCallback(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onCardClick(frag, v);
    }
}
