/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.sendSuperLike.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragSuperLikeCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragSuperLikeCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.sendSuperLike(this.frag);
    }
}
