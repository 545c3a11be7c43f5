/*
 * Callback holding a fragment and the CardModel captured at construction; each call() passes both
 * unchanged to HomeBaseFrag.openMatchRemind.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragMatchRemindCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    private final CardModel model;
    
    public HomeFragMatchRemindCallback(final HomeBaseFrag frag, final CardModel model) {
        this.frag = frag;
        this.model = model;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.openMatchRemind(this.frag, this.model);
    }
}
