/*
 * Rx callback that casts each emitted value to Pair3 and passes it, with the captured fragment, to
 * onCardsLoaded. Any other type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class CardsLoadedAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public CardsLoadedAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.onCardsLoaded(this.fragment, (Pair3) obj);
    }
}
