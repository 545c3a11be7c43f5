package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import rx.subjects.BehaviorSubject;

/**
 * Passes card load errors with the card subject to onCardsError.
 */
public final class HomeCardsErrorAction implements Action1 {

    private final NewHomeBaseFrag frag;
    private final BehaviorSubject cards;

    public HomeCardsErrorAction(NewHomeBaseFrag frag, BehaviorSubject cards) {
        this.frag = frag;
        this.cards = cards;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onCardsError(frag, cards, (Throwable) value);
    }
}
