package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Shows the photo-quality alert for each rejected swipe.
 */
public final class HomeRejectedAlertAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeRejectedAlertAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showUglyAlert(frag, (Unit) value);
    }
}
