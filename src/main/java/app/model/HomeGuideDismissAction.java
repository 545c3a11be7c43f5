package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Closes the guide dialog when the swipe guide is dismissed.
 */
public final class HomeGuideDismissAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeGuideDismissAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.dismissGuideDialog(frag, (Unit) value);
    }
}
