/*
 * Func0 supplier that computes its value anew on each call via HomeBaseFrag.buildAltFilterState
 * for the captured fragment, returning it as Object.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import rx.functions.Func0;

public final class HomeDataSupplier implements Func0 {
    private final HomeBaseFrag frag;

    public HomeDataSupplier(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call() {
        return HomeBaseFrag.buildAltFilterState(this.frag);
    }
}
