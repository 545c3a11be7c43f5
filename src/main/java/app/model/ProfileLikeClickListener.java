/*
 * Click listener that forwards each click, with the fragment captured at construction and the
 * clicked view, to ProfileFrag.onNewPhotoClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileLikeClickListener implements View.OnClickListener {
    private final ProfileFrag fragment;

    public ProfileLikeClickListener(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFrag.onNewPhotoClick(fragment, view);
    }
}
