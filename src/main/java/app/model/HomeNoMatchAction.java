package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Shows the no-match dialog with the loaded info.
 */
public final class HomeNoMatchAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeNoMatchAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showNoMatchDialog(frag, (Pair3) value);
    }
}
