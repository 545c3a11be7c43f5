/*
 * Callback that casts each value to Triple and hands it, with its card, to
 * MomentsBanner2.handleResult.
 */
package app.model;

final class CardResultCallback
        implements Action1 {
    private final MomentsBanner2 cardView;

    public CardResultCallback(MomentsBanner2 view) {
        cardView = view;
    }

    @Override
    public final void call(Object o1) {
        MomentsBanner2.handleResult(cardView, (Triple)o1);
    }
}
