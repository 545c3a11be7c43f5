/*
 * Error subscriber that passes the throwable, with the held presenter, to the static
 * NearbyFeedPresenter.onLoadError.
 */
package app.model;

final class NearbyFeedErrorAction implements Action1 {
    private final NearbyFeedPresenter presenter;

    public NearbyFeedErrorAction(final NearbyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        NearbyFeedPresenter.onLoadError(this.presenter, (Throwable)value);
    }
}
