/*
 * Callback storing a fragment and an Act; call() uses the two-argument HomeBaseFrag.openActivity
 * overload, unlike the Runnable variant that also passes an animate flag.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragOpenActivityCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    private final Act activity;
    
    public HomeFragOpenActivityCallback(final HomeBaseFrag frag, final Act activity) {
        this.frag = frag;
        this.activity = activity;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.openActivity(this.frag, this.activity);
    }
}
