package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Click listener of the hide-school switch in the school dialog.
 */
public final class HideSchoolToggle implements View.OnClickListener {
    private final ProfileEditFrag frag;
    private final GestureTracker toggle;

    public HideSchoolToggle(ProfileEditFrag frag, GestureTracker toggle) {
        this.frag = frag;
        this.toggle = toggle;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditFrag.toggleHideSchool(frag, toggle, view);
    }
}
