/*
 * On each click, calls HomeBaseFrag.onSuperlikeClick with the fragment captured at construction
 * and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseRefreshClickListener implements View.OnClickListener {
    private final HomeBaseFrag homeFrag;

    public HomeBaseRefreshClickListener(HomeBaseFrag frag) {
        this.homeFrag = frag;
    }

    @Override
    public final void onClick(View view) {
        HomeBaseFrag.onSuperlikeClick(this.homeFrag, view);
    }
}
