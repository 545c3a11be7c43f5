package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the session's card list to the cards the stack shows: those the session's card store still
 * holds, in order, with the list's meta.
 */
public final class CardListMapFunc implements Func1 {
    private final UserSession session;

    public CardListMapFunc(UserSession session) {
        this.session = session;
    }

    @Override
    public final Object call(Object value) {
        ResultHolder<ResponseTypes.CardState> result = (ResultHolder<ResponseTypes.CardState>) value;
        List<ResponseTypes.CardState> cards = new ArrayList<>();
        if (result.items != null) {
            for (ResponseTypes.CardState card : result.items) {
                if (card != null && session.notifyManager.cardById.containsKey(card.id)) {
                    cards.add(card);
                }
            }
        }
        return new ResultHolder<>(cards, result.error);
    }
}
