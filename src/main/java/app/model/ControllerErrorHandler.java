/*
 * dWB callback that casts its argument to Throwable and passes it with the host to
 * PlacesChallengeView.access$10500.
 */
package app.model;

final class ControllerErrorHandler implements dWB {
    private final PlacesChallengeView host;

    public ControllerErrorHandler(PlacesChallengeView host) {
        this.host = host;
    }

    @Override
    public final void call(Object o) {
        PlacesChallengeView.access$10500(this.host, (Throwable) o);
    }
}
