package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Tracks the shown cards and refreshes the list after each swipe.
 */
public final class HomeCardStackListener implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeCardStackListener(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onCardsShown(frag);
    }
}
