/*
 * Callback that captures a fragment and a swipe card when built and forwards both to
 * HomeBaseFrag.onCardRefresh each time it is called.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeItemRefreshCall implements VoidCallback2 {
    private final HomeBaseFrag frag;
    private final SwipeCardView card;

    public HomeItemRefreshCall(HomeBaseFrag frag, SwipeCardView card) {
        this.frag = frag;
        this.card = card;
    }

    @Override
    public final void call() {
        HomeBaseFrag.onCardRefresh(this.frag, this.card);
    }
}
