/*
 * Action bound to one HomeBaseFrag; call(Object) casts its argument to Pair3 and passes both to
 * HomeBaseFrag.refreshCards, throwing ClassCastException otherwise.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWB;

public final class HomeFragRefreshCardsAction implements dWB {
    private final HomeBaseFrag frag;
    
    public HomeFragRefreshCardsAction(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        HomeBaseFrag.refreshCards(this.frag, (Pair3)o);
    }
}
