/*
 * Callback holding a fragment and the CardModel captured at construction; each call() passes both
 * unchanged to HomeBaseFrag.openMatchFeedback.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragMatchFeedbackCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    private final CardModel model;
    
    public HomeFragMatchFeedbackCallback(final HomeBaseFrag frag, final CardModel model) {
        this.frag = frag;
        this.model = model;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.openMatchFeedback(this.frag, this.model);
    }
}
