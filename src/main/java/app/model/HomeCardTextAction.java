package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Shows the card text for a tap.
 */
public final class HomeCardTextAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeCardTextAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showCardText(frag, (String) value);
    }
}
