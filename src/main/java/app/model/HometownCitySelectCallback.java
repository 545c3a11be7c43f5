package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Sets the chosen city.
 */
public final class HometownCitySelectCallback implements Dialog2.ListItemCallback {

    private final ProfileFrag frag;
    private final DialogKeyController c;

    public HometownCitySelectCallback(ProfileFrag frag, DialogKeyController c) {
        this.frag = frag;
        this.c = c;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ProfileFrag.onSingleChoice(frag, c, dialog, view, which, text);
    }
}
