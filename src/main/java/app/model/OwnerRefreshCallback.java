package app.model;

/**
 * Routes the callback to ProfileCardView.onRefresh for the captured card.
 */
final class OwnerRefreshCallback implements VoidCallback2 {
    private final ProfileCardView owner;

    @Override
    public final void call() {
        ProfileCardView.onRefresh(this.owner);
    }

    public OwnerRefreshCallback(ProfileCardView owner) {
        this.owner = owner;
    }
}
