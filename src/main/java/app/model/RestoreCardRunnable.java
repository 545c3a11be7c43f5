package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * A second card reset, posted through UiHandler when the exit ended within 30 ms. Its
 * arguments match the immediate reset.
 */
final class RestoreCardRunnable implements Runnable {
    private final CardToProfileTransition owner;
    private final Triple trips;
    private final Media card;

    public RestoreCardRunnable(CardToProfileTransition owner, Triple trips, Media card) {
        this.owner = owner;
        this.trips = trips;
        this.card = card;
    }

    @Override
    public final void run() {
        CardToProfileTransition.resetCard((NewHomeFrag) trips.third,
                (ProfileCardView) trips.first, card, true);
    }
}
