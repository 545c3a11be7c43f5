package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Shows the school-rejected dialog for each blocked swipe.
 */
public final class HomeBlockedAlertAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeBlockedAlertAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showSchoolRejectedDialog(frag, (Unit) value);
    }
}
