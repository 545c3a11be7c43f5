/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.startTimer.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStartTimerCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragStartTimerCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.startTimer(this.frag);
    }
}
