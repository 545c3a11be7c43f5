/*
 * Action1 that casts its argument to Throwable and passes it, with the captured fragment, to
 * NewHomeBaseFrag.onUndoError.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeFailureAction implements Action1 {

    private final NewHomeBaseFrag frag;

    @Override
    public final void call(final Object param) {
        NewHomeBaseFrag.onUndoError(frag, (Throwable) param);
    }

    /**
     * 构造器。
     */
    public HomeFailureAction(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }
}
