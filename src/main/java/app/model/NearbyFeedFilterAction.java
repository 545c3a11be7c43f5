/*
 * Subscriber that passes each Pair3, with the held presenter, to the static
 * NearbyFeedPresenter.onFilterChanged.
 */
package app.model;

final class NearbyFeedFilterAction implements Action1 {
    private final NearbyFeedPresenter presenter;

    public NearbyFeedFilterAction(final NearbyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        NearbyFeedPresenter.onFilterChanged(this.presenter, (Pair3)value);
    }
}
