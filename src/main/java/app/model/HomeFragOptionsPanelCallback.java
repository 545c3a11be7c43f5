/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.showOptionsPanel.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragOptionsPanelCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragOptionsPanelCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showOptionsPanel(this.frag);
    }
}
