/*
 * Func1 bound to one fragment that casts each input to ProductEntry and returns
 * HomeBaseFrag.mapProductEntry's result for that fragment and entry.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeItemMapper2 implements Func1 {
    private final HomeBaseFrag frag;

    @Override
    public final Object call(Object entry) {
        return HomeBaseFrag.mapProductEntry(this.frag, (ProductEntry) entry);
    }

    public HomeItemMapper2(HomeBaseFrag frag) {
        this.frag = frag;
    }
}
