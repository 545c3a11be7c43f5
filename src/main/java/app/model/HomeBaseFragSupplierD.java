/*
 * Zero-argument ResultCallable4 bound to one fragment; each call invokes
 * HomeBaseFrag.buildStreamState with that fragment again and returns its result.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragSupplierD implements ResultCallable4 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragSupplierD(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final Object call() {
        return HomeBaseFrag.buildStreamState(this.homeFrag);
    }
}
