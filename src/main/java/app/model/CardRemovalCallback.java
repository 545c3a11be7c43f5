package app.model;

/**
 * Removes the given callback from the owner card view's list of completion callbacks.
 */
final class CardRemovalCallback implements Action1 {
    private final SwipeCardView2.CompletionOwner owner;

    public final void call(Object callback) {
        this.owner.cardView.completionCallbacks.remove((VoidCallback2)callback);
    }

    public CardRemovalCallback(SwipeCardView2.CompletionOwner owner) {
        this.owner = owner;
    }
}
