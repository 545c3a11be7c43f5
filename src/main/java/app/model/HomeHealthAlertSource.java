package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Maps the profile stream onto the health-limit alerts.
 */
public final class HomeHealthAlertSource implements Func1 {

    private final NewHomeBaseFrag frag;

    public HomeHealthAlertSource(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object value) {
        return NewHomeBaseFrag.healthLimitStream(frag, (UserProfile) value);
    }
}
