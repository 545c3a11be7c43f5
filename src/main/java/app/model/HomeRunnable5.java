/*
 * Runnable that calls HomeBaseFrag.clearHeartConfessionC on the captured fragment each time it
 * runs and holds no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeRunnable5 implements Runnable {
    private final HomeBaseFrag frag;

    public HomeRunnable5(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        HomeBaseFrag.clearHeartConfessionC(this.frag);
    }
}
