/*
 * Action1 bound to one LikeCardView that passes it and each value, cast to Triple, to
 * LikeCardView.access$10800.
 */
package app.model;

final class HostResultConsumer implements Action1 {
    private final LikeCardView host;

    public HostResultConsumer(LikeCardView host) {
        this.host = host;
    }

    @Override public final void call(Object triple) {
        LikeCardView.access$10800(this.host, (Triple) triple);
    }
}
