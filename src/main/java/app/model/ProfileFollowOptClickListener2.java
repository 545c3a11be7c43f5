/*
 * Click listener that forwards the clicked view, together with the fragment captured at
 * construction, to ProfileFollowOptFrag.onActionClick.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowOptFrag;

public final class ProfileFollowOptClickListener2 implements android.view.View.OnClickListener {
    private final ProfileFollowOptFrag fragment;

    public ProfileFollowOptClickListener2(ProfileFollowOptFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The call is static, so the fragment goes in as the first argument.
        ProfileFollowOptFrag.onActionClick(fragment, view);
    }
}
