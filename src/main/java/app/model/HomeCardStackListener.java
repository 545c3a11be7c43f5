package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Tracks the shown cards and refreshes the list after each card leaves the stack.
 */
public final class HomeCardStackListener implements CardStackView.SwipeStateListener {

    private final NewHomeBaseFrag frag;

    public HomeCardStackListener(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onCardDismissed(boolean value) {
        NewHomeBaseFrag.onCardsShown(frag);
    }
}
