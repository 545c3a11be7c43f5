/*
 * Click listener bound to one ProfileFrag. Each click passes the fragment and the clicked view to
 * the static ProfileFrag.onVerificationClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragClickListenerI implements View.OnClickListener {
    private final ProfileFrag frag;

    public ProfileFragClickListenerI(final ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(final View view) {
        ProfileFrag.onVerificationClicked(this.frag, view);
    }
}
