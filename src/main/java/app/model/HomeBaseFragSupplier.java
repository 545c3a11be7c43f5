/*
 * Zero-argument ResultCallable4 bound to one fragment; each call invokes
 * HomeBaseFrag.buildMainState with that fragment again and returns its result.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragSupplier implements ResultCallable4 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragSupplier(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final Object call() {
        return HomeBaseFrag.buildMainState(this.homeFrag);
    }
}
