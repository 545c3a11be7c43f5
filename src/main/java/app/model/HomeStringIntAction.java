package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Card id and index are fixed at construction; the emitted EventType2 arrives later.
 */
public final class HomeStringIntAction implements Action1 {
    private final NewHomeBaseFrag fragment;
    private final String cardId;
    private final int index;

    public HomeStringIntAction(NewHomeBaseFrag fragment, String cardId, int index) {
        this.fragment = fragment;
        this.cardId = cardId;
        this.index = index;
    }

    @Override
    public final void call(Object obj) {
        // All three values go to onCardRemoved together.
        NewHomeBaseFrag.onCardRemoved(this.fragment, this.cardId, this.index, (EventType2) obj);
    }
}
