/*
 * Passes each value, cast to int[], to GiftCardView.updatePosition with its owner; values of any
 * other type throw ClassCastException.
 */
package app.model;

final class PositionCallback implements Action1 {
    private final GiftCardView owner;

    public PositionCallback(GiftCardView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        GiftCardView.updatePosition(this.owner, (int[]) value);
    }
}
