/*
 * Callback that casts each emitted value to Integer and passes it, with its card, to
 * MomentsBanner2.handleIndex.
 */
package app.model;

final class CardIndexCallback
        implements Action1 {
    private final MomentsBanner2 cardView;

    public CardIndexCallback(MomentsBanner2 view) {
        cardView = view;
    }

    @Override
    public final void call(Object o1) {
        MomentsBanner2.handleIndex(cardView, (Integer)o1);
    }
}
