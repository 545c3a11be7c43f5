package app.model;

/**
 * Passes each EventType2 event to ProfileCardView.onActivityEventTwo for this card.
 */
final class OwnerEventActionTwo implements dWB {
    private final ProfileCardView owner;

    @Override
    public final void call(Object event) {
        ProfileCardView.onActivityEventTwo(this.owner, (EventType2)event);
    }

    public OwnerEventActionTwo(ProfileCardView owner) {
        this.owner = owner;
    }
}
