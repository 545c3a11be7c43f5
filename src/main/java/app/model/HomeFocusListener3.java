/*
 * Click listener holding one fragment; each click passes that fragment and the clicked view,
 * unchanged, to the static dislike handler, one call per click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFocusListener3 implements View.OnClickListener {
    private final HomeBaseFrag frag;

    public HomeFocusListener3(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    // onClick(View) = frag.onDislikeClick
    @Override
    public final void onClick(final View view) {
        HomeBaseFrag.onDislikeClick(this.frag, view);
    }
}
