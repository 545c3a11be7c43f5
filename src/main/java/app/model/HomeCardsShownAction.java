package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Runs the checks for the displayed cards.
 */
public final class HomeCardsShownAction implements Runnable {

    private final NewHomeBaseFrag frag;

    public HomeCardsShownAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.onCardsDisplayed(frag);
    }
}
