package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Maps the profile stream onto the hidden-profile alerts.
 */
public final class HomeHiddenAlertSource implements Func1 {

    private final NewHomeBaseFrag frag;

    public HomeHiddenAlertSource(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object value) {
        return NewHomeBaseFrag.hiddenProfileStream(frag, (UserProfile) value);
    }
}
