/*
 * Action bound to one HomeBaseFrag; call(Object) casts its argument to DefaultHolder and hands
 * both to HomeBaseFrag.refreshContactEntry, so any other type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWB;

public final class HomeFragContactEntryAction implements dWB {
    private final HomeBaseFrag frag;
    
    public HomeFragContactEntryAction(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        HomeBaseFrag.refreshContactEntry(this.frag, (DefaultHolder)o);
    }
}
