/*
 * Runnable that, when run, hands the PlaceState captured at construction to
 * PlacesChallengeView.access$14200 for its host view.
 */
package app.model;

final class ControllerDeferredAction implements Runnable {
    private final PlacesChallengeView host;
    private final PlaceState entry;

    public ControllerDeferredAction(PlacesChallengeView host, PlaceState entry) {
        this.host = host;
        this.entry = entry;
    }

    @Override
    public final void run() {
        PlacesChallengeView.access$14200(this.host, this.entry);
    }
}
