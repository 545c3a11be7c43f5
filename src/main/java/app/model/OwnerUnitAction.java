package app.model;

/**
 * Passes each DefaultHolder signal to ProfileCardView.handleUnit for this card.
 */
final class OwnerUnitAction implements dWB {
    private final ProfileCardView owner;

    @Override
    public final void call(Object unit) {
        ProfileCardView.handleUnit(this.owner, (DefaultHolder)unit);
    }

    public OwnerUnitAction(ProfileCardView owner) {
        this.owner = owner;
    }
}
