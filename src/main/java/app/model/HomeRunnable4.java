/*
 * Runnable that calls HomeBaseFrag.clearHeartConfessionA on the captured fragment each time it
 * runs and holds no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeRunnable4 implements Runnable {
    private final HomeBaseFrag frag;

    public HomeRunnable4(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        HomeBaseFrag.clearHeartConfessionA(this.frag);
    }
}
