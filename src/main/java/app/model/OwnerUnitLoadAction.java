package app.model;

/**
 * Passes each DefaultHolder signal to ProfileCardView.onUnitLoaded for this card.
 */
final class OwnerUnitLoadAction implements dWB {
    private final ProfileCardView owner;

    @Override
    public final void call(final Object u) {
        ProfileCardView.onUnitLoaded(this.owner, (DefaultHolder) u);
    }

    public OwnerUnitLoadAction(ProfileCardView owner) {
        this.owner = owner;
    }
}
