/*
 * dWz action that, when called, passes the PlaceState and index captured at construction to
 * PlacesChallengeView.access$10800 for its host.
 */
package app.model;

final class ItemCallAction implements dWz {
    private final PlacesChallengeView host;
    private final PlaceState entry;
    private final int index;

    public ItemCallAction(PlacesChallengeView host, PlaceState entry, int index) {
        this.host = host;
        this.entry = entry;
        this.index = index;
    }

    @Override
    public final void call() {
        PlacesChallengeView.access$10800(this.host, this.entry, this.index);
    }
}
