/*
 * VoidCallback2 that calls NewHomeBaseFrag.openProfileEdit with the fragment captured at
 * construction each time it is called.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeStartAction implements VoidCallback2 {

    private final NewHomeBaseFrag frag;

    @Override
    public final void call() {
        NewHomeBaseFrag.openProfileEdit(frag);
    }

    /**
     * 构造器。
     */
    public HomeStartAction(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }
}
