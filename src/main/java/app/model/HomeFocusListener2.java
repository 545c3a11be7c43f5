/*
 * Click listener holding one fragment; each click passes that fragment and the clicked view,
 * unchanged, to the static undo handler, one call per click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFocusListener2 implements View.OnClickListener {
    private final HomeBaseFrag frag;

    public HomeFocusListener2(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    // onClick(View) = frag.onUndoClick
    @Override
    public final void onClick(final View view) {
        HomeBaseFrag.onUndoClick(this.frag, view);
    }
}
