package app.model;

/**
 * Passes each tj event to HomeCardView.handleActivityEvent for this card.
 */
final class OwnerEventAction implements dWB {
    private final HomeCardView owner;

    @Override
    public final void call(Object event) {
        HomeCardView.handleActivityEvent(this.owner, (tj)event);
    }

    public OwnerEventAction(HomeCardView owner) {
        this.owner = owner;
    }
}
