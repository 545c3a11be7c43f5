/*
 * Action1 that casts its argument to String and passes it, with the captured fragment, to
 * NewHomeBaseFrag.onCardClick.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeTextAction implements Action1 {

    private final NewHomeBaseFrag frag;

    @Override
    public final void call(final Object param) {
        NewHomeBaseFrag.onCardClick(frag, (String) param);
    }

    /**
     * 构造器。
     */
    public HomeTextAction(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }
}
