/*
 * Click listener bound to one ProfileEditFrag. Each click passes that fragment and the clicked
 * view to the static ProfileEditFrag.onSettingClick, and nothing else happens here.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditClickActionB implements View.OnClickListener {
    private final ProfileEditFrag fragment;

    public ProfileEditClickActionB(final ProfileEditFrag this_) {
        super();
        this.fragment = this_;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(final View view0) {
        ProfileEditFrag.onSettingClick(this.fragment, view0);
    }
}
