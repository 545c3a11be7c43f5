/*
 * Click listener that binds a fragment and a fixed boolean at construction and, on each click,
 * passes both plus the clicked view to HomeBaseFrag.onToggleClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBooleanClickListener implements View.OnClickListener {
    private final HomeBaseFrag fragment;
    private final boolean toggled;

    public HomeBooleanClickListener(HomeBaseFrag homeBaseFrag, boolean toggled) {
        this.fragment = homeBaseFrag;
        this.toggled = toggled;
    }

    @Override
    public final void onClick(View view) {
        HomeBaseFrag.onToggleClick(this.fragment, this.toggled, view);
    }
}
