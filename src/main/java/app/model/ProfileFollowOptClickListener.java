/*
 * Click listener for ProfileFollowOptFrag that captures both the fragment and a MenuItem when it
 * is built. Each click forwards the fragment, that same menu item and the clicked view to
 * ProfileFollowOptFrag.openProfileMenu.
 */
package app.model;

import android.view.MenuItem;
import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileFollowOptFrag;

public final class ProfileFollowOptClickListener implements View.OnClickListener {
    private final ProfileFollowOptFrag frag;
    private final MenuItem menuItem;

    public ProfileFollowOptClickListener(final ProfileFollowOptFrag frag, final MenuItem menuItem) {
        this.frag = frag;
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(final View view) {
        ProfileFollowOptFrag.openProfileMenu(this.frag, this.menuItem, view);
    }
}
