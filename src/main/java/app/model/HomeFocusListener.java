/*
 * Click listener holding one fragment; each click passes that fragment and the clicked view,
 * unchanged, to the static like handler, one call per click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFocusListener implements View.OnClickListener {
    private final HomeBaseFrag frag;

    public HomeFocusListener(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    // onClick(View) = frag.onLikeClick
    @Override
    public final void onClick(final View view) {
        HomeBaseFrag.onLikeClick(this.frag, view);
    }
}
