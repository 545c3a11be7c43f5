package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Takes the see guide's pass.
 */
public final class HomeSeeGuideResultAction implements Action1 {

    private final NewHomeBaseFrag frag;
    private final Act act;

    public HomeSeeGuideResultAction(NewHomeBaseFrag frag, Act act) {
        this.frag = frag;
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onSeeGuideResult(frag, act, value);
    }
}
