/*
 * Subscriber for bind's user observable: each emission is cast to UserProfile7, stored on the card
 * and rendered again with the list flag.
 */
package app.model;

final class UserLoadedAction implements Action1 {
    private final MomentUserCardView card;
    private final boolean fromList;

    public UserLoadedAction(MomentUserCardView card, boolean fromList) {
        this.card = card;
        this.fromList = fromList;
    }

    @Override
    public final void call(Object result) {
        card.user = (UserProfile7) result;
        card.renderUser(fromList);
    }
}
