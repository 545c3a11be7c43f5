/*
 * Removes the VoidCallback2 it is given from its owner card's completionCallbacks; any other
 * argument fails the cast.
 */
package app.model;

final class CardRemovalCallback implements Action1 {
    private final SwipeCardView2 owner;

    public final void call(Object callback) {
        this.owner.completionCallbacks.remove((VoidCallback2)callback);
    }

    public CardRemovalCallback(SwipeCardView2 owner) {
        this.owner = owner;
    }
}
