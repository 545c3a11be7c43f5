/*
 * Click listener bound to one ProfileFrag. Each click calls the fragment's own instance method
 * onShareClicked with the clicked view, rather than a static helper.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragClickListenerF implements View.OnClickListener {
    private final ProfileFrag frag;

    public ProfileFragClickListenerF(final ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(final View view) {
        this.frag.onShareClicked(view);
    }
}
