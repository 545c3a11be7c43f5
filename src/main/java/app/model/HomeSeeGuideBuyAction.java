package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Buys from the see guide.
 */
public final class HomeSeeGuideBuyAction implements Action1 {

    private final NewHomeBaseFrag frag;
    private final Act act;

    public HomeSeeGuideBuyAction(NewHomeBaseFrag frag, Act act) {
        this.frag = frag;
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.buySeeFromGuide(frag, act, value);
    }
}
