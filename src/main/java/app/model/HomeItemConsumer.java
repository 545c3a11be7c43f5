/*
 * Action1 bound to one fragment that casts each incoming item to ProductEntry and hands both to
 * HomeBaseFrag.onProductEntry.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeItemConsumer implements Action1 {
    private final HomeBaseFrag frag;

    @Override
    public final void call(Object entry) {
        HomeBaseFrag.onProductEntry(this.frag, (ProductEntry) entry);
    }

    public HomeItemConsumer(HomeBaseFrag frag) {
        this.frag = frag;
    }
}
