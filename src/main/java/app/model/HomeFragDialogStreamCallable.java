/*
 * Callable bound to one HomeBaseFrag; each call() returns, as a plain Object, whatever
 * HomeBaseFrag.createDialogStream builds for that fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragDialogStreamCallable implements ResultCallable4 {
    private final HomeBaseFrag frag;
    
    public HomeFragDialogStreamCallable(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final Object call() {
        return HomeBaseFrag.createDialogStream(this.frag);
    }
}
