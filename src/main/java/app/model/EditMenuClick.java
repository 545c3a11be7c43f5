package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the edit page from the edit menu item.
 */
public final class EditMenuClick implements View.OnClickListener {

    private final ProfileFrag frag;
    private final android.view.MenuItem item;

    public EditMenuClick(ProfileFrag frag, android.view.MenuItem item) {
        this.frag = frag;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.startEditPage(frag, item, v);
    }
}
