/*
 * Click listener bound to one ProfileFrag. Each click passes the fragment and the clicked view to
 * the static ProfileFrag.onAvatarClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragClickListenerE implements View.OnClickListener {
    private final ProfileFrag frag;

    public ProfileFragClickListenerE(final ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(final View view) {
        ProfileFrag.onAvatarClicked(this.frag, view);
    }
}
