package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Takes the education picked in the picker into the edited profile.
 */
public final class EducationSelected implements Dialog2.ListItemCallback {

    private final ProfileFrag frag;

    public EducationSelected(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ProfileFrag.onEducationSelected(frag, which, text);
    }
}
