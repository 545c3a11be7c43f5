/*
 * VoidCallback2 that calls SeeFrag.releaseSubscription on the captured fragment each time it is
 * invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeOpenAction implements VoidCallback2 {
    private final SeeFrag frag;

    public SeeOpenAction(SeeFrag frag) {
        this.frag = frag;
    }

    @Override
    public void call() {
        SeeFrag.releaseSubscription(this.frag);
    }
}
