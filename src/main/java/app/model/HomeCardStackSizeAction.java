package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Hands the laid-out card stack size to onCardStackSized.
 */
public final class HomeCardStackSizeAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeCardStackSizeAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onCardStackSized(frag, (int[]) value);
    }
}
