/*
 * Click listener bound to one ProfileFrag. Each click passes the fragment and the clicked view to
 * the static ProfileFrag.onHelpClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragClickListenerK implements View.OnClickListener {
    private final ProfileFrag frag;

    public ProfileFragClickListenerK(final ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(final View view) {
        ProfileFrag.onHelpClicked(this.frag, view);
    }
}
