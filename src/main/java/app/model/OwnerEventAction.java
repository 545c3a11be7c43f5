package app.model;

/**
 * Passes each EventType2 event to ProfileCardView.handleActivityEvent for this card.
 */
final class OwnerEventAction implements dWB {
    private final ProfileCardView owner;

    @Override
    public final void call(Object event) {
        ProfileCardView.handleActivityEvent(this.owner, (EventType2)event);
    }

    public OwnerEventAction(ProfileCardView owner) {
        this.owner = owner;
    }
}
