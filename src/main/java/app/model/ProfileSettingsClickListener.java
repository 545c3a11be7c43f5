/*
 * Click listener that forwards each click, with the fragment captured at construction and the
 * clicked view, to ProfileFrag.onSuperLikeClick2.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileSettingsClickListener implements View.OnClickListener {
    private final ProfileFrag fragment;

    public ProfileSettingsClickListener(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFrag.onSuperLikeClick2(fragment, view);
    }
}
