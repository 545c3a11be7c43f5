package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Sets the chosen industry.
 */
public final class IndustrySelected implements Dialog2.ListItemCallback {

    private final ProfileFrag frag;

    public IndustrySelected(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        frag.editingUser.profile.work.industry = text.toString();
        frag.bindProfile(frag.editingUser);
    }
}
