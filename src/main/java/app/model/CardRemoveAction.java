package app.model;

/**
 * Forgets one card of the stack in the session's card store.
 */
public final class CardRemoveAction implements Action1 {
    private final UserSession session;

    public CardRemoveAction(UserSession session) {
        this.session = session;
    }

    @Override
    public final void call(Object card) {
        session.notifyManager.cardById.remove(((ResponseTypes.CardState) card).id);
    }
}
