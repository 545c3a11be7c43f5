package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Decides each swipe through onCardSwiping.
 */
public final class HomeCardStackCallback implements CardStackView.SwipeDecider<ProfileCardView> {

    private final NewHomeBaseFrag frag;

    public HomeCardStackCallback(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final CardStackView.SwipeResult decide(ProfileCardView card, SwipeCardView2.Direction direction,
            boolean byButton) {
        return NewHomeBaseFrag.onCardSwiping(frag, card, direction, byButton);
    }
}
