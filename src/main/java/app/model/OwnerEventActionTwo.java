package app.model;

/**
 * Passes each tj event to HomeCardView.onActivityEventTwo for this card.
 */
final class OwnerEventActionTwo implements dWB {
    private final HomeCardView owner;

    @Override
    public final void call(Object event) {
        HomeCardView.onActivityEventTwo(this.owner, (tj)event);
    }

    public OwnerEventActionTwo(HomeCardView owner) {
        this.owner = owner;
    }
}
