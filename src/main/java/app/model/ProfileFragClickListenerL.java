/*
 * Stateless click listener exposed as one shared instance. It needs no fragment because it passes
 * only the clicked view to the static ProfileFrag.onInfoClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragClickListenerL implements View.OnClickListener {
    public static final ProfileFragClickListenerL instance;

    static {
        instance = new ProfileFragClickListenerL();
    }

    public ProfileFragClickListenerL() {
    }

    @Override
    public final void onClick(final View view) {
        ProfileFrag.onInfoClicked(view);
    }
}
