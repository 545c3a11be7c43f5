/*
 * Action1 for errors: it casts its argument to Throwable and passes it, with the captured
 * fragment, to NewHomeBaseFrag.onBindError.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeErrorAction implements Action1 {

    private final NewHomeBaseFrag frag;

    /**
     * 构造器。
     */
    public HomeErrorAction(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object param) {
        NewHomeBaseFrag.onBindError(frag, (Throwable) param);
    }
}
