/*
 * Stateless callback; call() invokes the static HomeBaseFrag.startPeriodicPoll, and one shared
 * INSTANCE serves every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragPeriodicPollCallback implements VoidCallback2 {
    public static final HomeFragPeriodicPollCallback INSTANCE;
    
    @Override
    public final void call() {
        HomeBaseFrag.startPeriodicPoll();
    }
    
    static {
        INSTANCE = new HomeFragPeriodicPollCallback();
    }
}
