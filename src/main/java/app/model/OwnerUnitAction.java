package app.model;

/**
 * Passes each tt value to HomeCardView.handleUnit for this card.
 */
final class OwnerUnitAction implements dWB {
    private final HomeCardView owner;

    @Override
    public final void call(Object unit) {
        HomeCardView.handleUnit(this.owner, (tt)unit);
    }

    public OwnerUnitAction(HomeCardView owner) {
        this.owner = owner;
    }
}
