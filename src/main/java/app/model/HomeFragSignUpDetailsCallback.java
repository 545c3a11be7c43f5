/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.openSignUpDetails.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragSignUpDetailsCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragSignUpDetailsCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.openSignUpDetails(this.frag);
    }
}
