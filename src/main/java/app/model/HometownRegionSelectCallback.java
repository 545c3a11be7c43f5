package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the cities of the chosen region.
 */
public final class HometownRegionSelectCallback implements Dialog2.ListItemCallback {

    private final DialogKeyController c;

    public HometownRegionSelectCallback(DialogKeyController c) {
        this.c = c;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ProfileFrag.onSubChoice(c, dialog, view, which, text);
    }
}
