/*
 * Stateless Action1 singleton that casts each value to UserLimits and passes it to
 * LikeCardView.access$14700.
 */
package app.model;

final class HostActionConsumer implements Action1 {
    public static final HostActionConsumer INSTANCE = new HostActionConsumer();

    public HostActionConsumer() {
    }

    @Override public final void call(Object limits) {
        LikeCardView.access$14700((UserLimits) limits);
    }
}
