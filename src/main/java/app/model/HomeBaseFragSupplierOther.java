/*
 * Zero-argument ResultCallable4 bound to one fragment; each call invokes
 * HomeBaseFrag.buildTipState with that fragment again and returns its result.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragSupplierOther implements ResultCallable4 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragSupplierOther(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final Object call() {
        return HomeBaseFrag.buildTipState(this.homeFrag);
    }
}
