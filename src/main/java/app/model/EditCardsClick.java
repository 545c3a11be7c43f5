package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the card editor from the preview.
 */
public final class EditCardsClick implements View.OnClickListener {

    private final ProfileFrag frag;

    public EditCardsClick(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onEditCardsClick(frag, v);
    }
}
