/*
 * Click listener bound to a fragment and one SwipeCardView; each onClick passes both plus the
 * clicked View to HomeBaseFrag.onMenuItemClick, so one listener is needed per card item.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragMenuItemClickListener implements View.OnClickListener {
    private final HomeBaseFrag frag;
    private final SwipeCardView item;
    
    public HomeFragMenuItemClickListener(final HomeBaseFrag frag, final SwipeCardView item) {
        this.frag = frag;
        this.item = item;
    }
    
    @Override
    public final void onClick(final View view) {
        HomeBaseFrag.onMenuItemClick(this.frag, this.item, view);
    }
}
