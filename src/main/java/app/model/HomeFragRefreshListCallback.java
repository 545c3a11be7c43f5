/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.refreshList.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRefreshListCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragRefreshListCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.refreshList(this.frag);
    }
}
