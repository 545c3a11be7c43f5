/*
 * Callback holding a fragment and the CardModel captured at construction; each call() passes both
 * unchanged to HomeBaseFrag.openMatchDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragMatchDialogCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    private final CardModel model;
    
    public HomeFragMatchDialogCallback(final HomeBaseFrag frag, final CardModel model) {
        this.frag = frag;
        this.model = model;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.openMatchDialog(this.frag, this.model);
    }
}
