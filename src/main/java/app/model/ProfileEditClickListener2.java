/*
 * Click listener that forwards each click, with the fragment captured at construction and the
 * clicked view, to ProfileFrag.onPointColumnClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileEditClickListener2 implements View.OnClickListener {
    private final ProfileFrag fragment;

    public ProfileEditClickListener2(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFrag.onPointColumnClick(fragment, view);
    }
}
