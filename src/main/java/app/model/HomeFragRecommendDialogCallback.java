/*
 * Callback holding a fragment and the CardModel captured at construction; each call() passes both
 * unchanged to HomeBaseFrag.showRecommendDialog, so later model changes elsewhere are not
 * reflected.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRecommendDialogCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    private final CardModel model;
    
    public HomeFragRecommendDialogCallback(final HomeBaseFrag frag, final CardModel model) {
        this.frag = frag;
        this.model = model;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showRecommendDialog(this.frag, this.model);
    }
}
