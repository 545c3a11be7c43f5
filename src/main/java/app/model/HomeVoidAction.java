/*
 * VoidCallback2 that calls NewHomeBaseFrag.showMainAct with the fragment captured at construction
 * each time it is called.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeVoidAction implements VoidCallback2 {

    private final NewHomeBaseFrag frag;

    @Override
    public final void call() {
        NewHomeBaseFrag.showMainAct(frag);
    }

    /**
     * 构造器。
     */
    public HomeVoidAction(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }
}
