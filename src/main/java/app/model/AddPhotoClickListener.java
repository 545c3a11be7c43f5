package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the photo editor to add a photo.
 */
public final class AddPhotoClickListener implements View.OnClickListener {

    private final ProfileFrag frag;

    public AddPhotoClickListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onEditPhotoClick(frag, v);
    }
}
