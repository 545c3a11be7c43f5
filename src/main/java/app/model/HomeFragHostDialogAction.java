/*
 * Action that fixes a fragment, two flags and an Act host at construction, then on each
 * call(Object) forwards them with the incoming value to HomeBaseFrag.showHostDialog.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWB;

public final class HomeFragHostDialogAction implements dWB {
    private final HomeBaseFrag frag;
    private final boolean forced;
    private final Act host;
    private final boolean enabled;
    
    public HomeFragHostDialogAction(final HomeBaseFrag frag, final boolean forced, final Act host, final boolean enabled) {
        this.frag = frag;
        this.forced = forced;
        this.host = host;
        this.enabled = enabled;
    }
    
    @Override
    public final void call(final Object o) {
        // Only the String comes from the caller; a non-String argument throws ClassCastException,
        // while forced, host and enabled stay the values given at construction.
        HomeBaseFrag.showHostDialog(this.frag, this.forced, this.host, this.enabled, (String)o);
    }
}
