package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Takes the work area picked in the picker into the edited profile.
 */
public final class WorkAreaSelected implements Dialog2.ListItemCallback {

    private final ProfileFrag frag;

    public WorkAreaSelected(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ProfileFrag.onWorkAreaSelected(frag, which, text);
    }
}
