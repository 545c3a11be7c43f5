package app.model;

/**
 * Passes each loaded tt value to HomeCardView.onUnitLoaded for this card.
 */
final class OwnerUnitLoadAction implements dWB {
    private final HomeCardView owner;

    @Override
    public final void call(final Object u) {
        HomeCardView.onUnitLoaded(this.owner, (tt) u);
    }

    public OwnerUnitLoadAction(HomeCardView owner) {
        this.owner = owner;
    }
}
