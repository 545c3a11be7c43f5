/*
 * Action1 that casts its argument to DefaultHolder and passes it, with the captured fragment, to
 * NewHomeBaseFrag.hideLoading.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeCompleteAction implements Action1 {

    private final NewHomeBaseFrag frag;

    @Override
    public final void call(final Object param) {
        NewHomeBaseFrag.hideLoading(frag, (DefaultHolder) param);
    }

    /**
     * 构造器。
     */
    public HomeCompleteAction(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }
}
