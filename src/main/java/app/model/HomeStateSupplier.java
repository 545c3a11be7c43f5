/*
 * Func0 that returns, on every call, the result of HomeBaseFrag.buildCardStream for the held
 * fragment; nothing is cached between calls.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import rx.functions.Func0;

public final class HomeStateSupplier implements Func0 {
    private final HomeBaseFrag frag;

    public HomeStateSupplier(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call() {
        return HomeBaseFrag.buildCardStream(this.frag);
    }
}
