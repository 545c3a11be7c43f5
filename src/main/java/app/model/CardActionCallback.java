package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the card editor from a card of one's own profile.
 */
public final class CardActionCallback implements View.OnClickListener {

    private final ProfileFrag frag;

    public CardActionCallback(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onEditCardsClick(frag, v);
    }
}
