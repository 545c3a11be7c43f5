package app.model;

/**
 * Routes the callback to HomeCardView.onRefresh for the captured card.
 */
final class OwnerRefreshCallback implements VoidCallback2 {
    private final HomeCardView owner;

    @Override
    public final void call() {
        HomeCardView.onRefresh(this.owner);
    }

    public OwnerRefreshCallback(HomeCardView owner) {
        this.owner = owner;
    }
}
