/*
 * On each click, calls HomeBaseFrag.removeTutorialView with the fragment captured at construction
 * and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseMoreClickListener implements View.OnClickListener {
    private final HomeBaseFrag homeFrag;

    public HomeBaseMoreClickListener(HomeBaseFrag frag) {
        this.homeFrag = frag;
    }

    @Override
    public final void onClick(View view) {
        HomeBaseFrag.removeTutorialView(this.homeFrag, view);
    }
}
