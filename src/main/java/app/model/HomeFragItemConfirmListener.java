/*
 * Dialog listener bound to a fragment and one SwipeCardView; onConfirm passes both to
 * HomeBaseFrag.handleItemConfirm, so each card item needs its own listener.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragItemConfirmListener implements DialogHelper2.DialogListener {
    private final HomeBaseFrag frag;
    private final SwipeCardView item;
    
    public HomeFragItemConfirmListener(final HomeBaseFrag frag, final SwipeCardView item) {
        this.frag = frag;
        this.item = item;
    }
    
    @Override
    public final void onConfirm() {
        HomeBaseFrag.handleItemConfirm(this.frag, this.item);
    }
}
