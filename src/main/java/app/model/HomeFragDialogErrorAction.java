/*
 * Action bound to one HomeBaseFrag; call(Object) casts its argument to Throwable and passes both
 * to HomeBaseFrag.onDialogError, so a non-Throwable argument throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWB;

public final class HomeFragDialogErrorAction implements dWB {
    private final HomeBaseFrag frag;
    
    public HomeFragDialogErrorAction(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        HomeBaseFrag.onDialogError(this.frag, (Throwable)o);
    }
}
