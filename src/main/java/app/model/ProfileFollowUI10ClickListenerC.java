/*
 * Click listener bound to one ProfileFollowUI10Frag. Each click hands the fragment and the clicked
 * view to the static ProfileFollowUI10Frag.openFansList.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileFollowUI10Frag;

public final class ProfileFollowUI10ClickListenerC implements View.OnClickListener {
    private final ProfileFollowUI10Frag frag;

    public ProfileFollowUI10ClickListenerC(final ProfileFollowUI10Frag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(final View view) {
        ProfileFollowUI10Frag.openFansList(this.frag, view);
    }
}
