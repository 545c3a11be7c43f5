package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Shows the alert for a hidden profile.
 */
public final class HomeHiddenAlertAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeHiddenAlertAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showNameFakeAlert(frag, (Unit) value);
    }
}
