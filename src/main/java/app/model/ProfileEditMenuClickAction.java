/*
 * Click listener for one menu entry that captures the fragment and its MenuItem at construction.
 */
package app.model;

import android.view.MenuItem;
import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditMenuClickAction implements View.OnClickListener {
    private final ProfileEditFrag fragment;
    private final MenuItem menuItem;

    public ProfileEditMenuClickAction(final ProfileEditFrag this_, final MenuItem menuItem0) {
        super();
        this.fragment = this_;
        this.menuItem = menuItem0;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(final View view0) {
        // The captured MenuItem is passed with the clicked view, so a single shared handler can
        // tell which entry was chosen.
        ProfileEditFrag.onMenuItemClick(this.fragment, this.menuItem, view0);
    }
}
