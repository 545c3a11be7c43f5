/*
 * Callback that captures a fragment, a text value and a swipe card, then forwards all three in
 * that order to HomeBaseFrag.onCardTextAction each time it is called.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeStringItemCall implements VoidCallback2 {
    private final HomeBaseFrag frag;
    private final String text;
    private final SwipeCardView card;

    @Override
    public final void call() {
        HomeBaseFrag.onCardTextAction(this.frag, this.text, this.card);
    }

    public HomeStringItemCall(HomeBaseFrag frag, String text, SwipeCardView card) {
        this.frag = frag;
        this.text = text;
        this.card = card;
    }
}
