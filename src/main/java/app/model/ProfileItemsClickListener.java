/*
 * Click listener that captures a fragment and a raw List. On each click it passes both, plus the
 * clicked view, to ProfileFrag.openPlacesInfo; it holds the list reference rather than a copy.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.List;

public final class ProfileItemsClickListener implements View.OnClickListener {
    private final ProfileFrag fragment;
    private final List items;

    public ProfileItemsClickListener(ProfileFrag fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        ProfileFrag.openPlacesInfo(fragment, items, view);
    }
}
