/*
 * Click listener bound to one ProfileFrag. Each click passes the fragment and the clicked view to
 * the static ProfileFrag.onNameClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragClickListenerD implements View.OnClickListener {
    private final ProfileFrag frag;

    public ProfileFragClickListenerD(final ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(final View view) {
        ProfileFrag.onNameClicked(this.frag, view);
    }
}
