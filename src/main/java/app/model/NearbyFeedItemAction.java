/*
 * Subscriber that casts each value to Moment and passes it, with the held presenter, to
 * NearbyFeedPresenter.onMomentPosted.
 */
package app.model;

final class NearbyFeedItemAction implements Action1 {
    private final NearbyFeedPresenter presenter;

    public NearbyFeedItemAction(final NearbyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        NearbyFeedPresenter.onMomentPosted(this.presenter, (Moment)value);
    }
}
