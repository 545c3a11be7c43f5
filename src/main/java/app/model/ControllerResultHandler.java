/*
 * dWB callback that casts its argument to Pair3 and passes it with the host to
 * PlacesChallengeView.access$9000.
 */
package app.model;

final class ControllerResultHandler implements dWB {
    private final PlacesChallengeView host;

    public ControllerResultHandler(PlacesChallengeView host) {
        this.host = host;
    }

    @Override
    public final void call(Object o) {
        PlacesChallengeView.access$9000(this.host, (Pair3) o);
    }
}
