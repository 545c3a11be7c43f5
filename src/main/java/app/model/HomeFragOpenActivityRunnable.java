/*
 * Runnable holding a fragment, an Act and an animate flag, all fixed at construction; run() passes
 * the three to the three-argument HomeBaseFrag.openActivity overload, so it fits anywhere a
 * java.lang.Runnable is accepted.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragOpenActivityRunnable implements Runnable {
    private final HomeBaseFrag frag;
    private final Act activity;
    private final boolean animate;
    
    public HomeFragOpenActivityRunnable(final HomeBaseFrag frag, final Act activity, final boolean animate) {
        this.frag = frag;
        this.activity = activity;
        this.animate = animate;
    }
    
    @Override
    public final void run() {
        HomeBaseFrag.openActivity(this.frag, this.activity, this.animate);
    }
}
