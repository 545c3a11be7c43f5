/*
 * Action1 that casts its argument to DefaultHolder and passes it, with the captured fragment, to
 * NewHomeBaseFrag.refreshIfNeeded.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeResultAction implements Action1 {
    public HomeResultAction(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    private final NewHomeBaseFrag frag;

    @Override
    public final void call(final Object param) {
        NewHomeBaseFrag.refreshIfNeeded(frag, (DefaultHolder) param);
    }
}
