package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * The pass button of the centred layout.
 */
public final class LeftButtonClickListener implements View.OnClickListener {

    private final ProfileFrag frag;

    public LeftButtonClickListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onPassClick(frag, v);
    }
}
