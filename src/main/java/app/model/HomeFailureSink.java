/*
 * Action1 that casts its argument to Throwable and passes it, with the captured fragment, to
 * NewHomeBaseFrag.onError.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeFailureSink implements Action1 {

    private final NewHomeBaseFrag frag;

    @Override
    public final void call(final Object param) {
        NewHomeBaseFrag.onError(frag, (Throwable) param);
    }

    /**
     * 构造器。
     */
    public HomeFailureSink(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }
}
