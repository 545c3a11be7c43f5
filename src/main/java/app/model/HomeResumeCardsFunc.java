package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Keeps the cards-loaded signal only while the latest event is onResume.
 */
public final class HomeResumeCardsFunc implements Func2 {

    public static final HomeResumeCardsFunc INSTANCE = new HomeResumeCardsFunc();

    @Override
    public final Object call(Object first, Object second) {
        return NewHomeBaseFrag.cardsLoadedWhenResumed((EventType2) first, (Unit) second);
    }
}
