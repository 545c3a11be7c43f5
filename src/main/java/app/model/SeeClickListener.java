/*
 * Click listener that passes each click's view, with the SeeFrag captured at construction, to
 * SeeFrag.onSeePurchaseClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeClickListener implements View.OnClickListener {
    private final SeeFrag frag;

    public SeeClickListener(SeeFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        SeeFrag.onSeePurchaseClick(this.frag, view);
    }
}
