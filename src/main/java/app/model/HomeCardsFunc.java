package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Starts a card load for each refresh.
 */
public final class HomeCardsFunc implements Func1 {

    public static final HomeCardsFunc INSTANCE = new HomeCardsFunc();

    @Override
    public final Object call(Object value) {
        return NewHomeBaseFrag.cardsStream((Unit) value);
    }
}
