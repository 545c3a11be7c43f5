/*
 * Subscriber that passes each Pair3, with the held presenter, to the static
 * NearbyFeedPresenter.onFollowStateChanged.
 */
package app.model;

final class NearbyFeedFollowAction implements Action1 {
    private final NearbyFeedPresenter presenter;

    public NearbyFeedFollowAction(final NearbyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        NearbyFeedPresenter.onFollowStateChanged(this.presenter, (Pair3)value);
    }
}
