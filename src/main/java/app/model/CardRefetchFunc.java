package app.model;

import rx.Observable;
import rx.functions.Func1;

/**
 * On a network reconnect, a card state that arrives makes the card pages read the stack again
 * (ResponseTypes.fetchCards).
 */
public final class CardRefetchFunc implements Func1<ResponseTypes.CardState, Observable<DefaultHolder>> {
    private final ResponseTypes responseTypes;

    public CardRefetchFunc(ResponseTypes responseTypes) {
        this.responseTypes = responseTypes;
    }

    @Override
    public final Observable<DefaultHolder> call(ResponseTypes.CardState state) {
        return responseTypes.fetchCards();
    }
}
