/*
 * ResultCallable4 whose call returns whatever NewHomeBaseFrag.createDividerView yields for the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeSupplier implements ResultCallable4 {

    private final NewHomeBaseFrag frag;

    @Override
    public final Object call() {
        return NewHomeBaseFrag.createDividerView(frag);
    }

    /**
     * 构造器。
     */
    public HomeSupplier(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }
}
