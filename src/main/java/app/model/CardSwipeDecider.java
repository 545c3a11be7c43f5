/*
 * Adapts the card stack's swipe check to the home fragment: decide casts the swiped object to
 * ProfileCardView and returns onCardSwiped's SwipeResult for that card, direction and flag.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class CardSwipeDecider implements CardStackView.SwipeDecider {
    private final NewHomeBaseFrag fragment;

    public CardSwipeDecider(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final CardStackView.SwipeResult decide(Object obj, SwipeCardView2.Direction direction, boolean flag) {
        return NewHomeBaseFrag.onCardSwiped(this.fragment, (ProfileCardView) obj, direction, flag);
    }
}
