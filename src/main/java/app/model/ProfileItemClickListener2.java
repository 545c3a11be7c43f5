/*
 * Click listener bound to one fragment and one GestureTracker. Each click calls
 * ProfileFrag.onItemClick with the fragment, the tracker and the clicked view, in that order.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileItemClickListener2 implements View.OnClickListener {
    private final ProfileFrag fragment;
    private final GestureTracker item;

    public ProfileItemClickListener2(ProfileFrag fragment, GestureTracker item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ProfileFrag.onItemClick(fragment, item, view);
    }
}
