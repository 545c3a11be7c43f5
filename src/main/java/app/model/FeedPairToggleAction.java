/*
 * Subscriber for follow changes: forwards each Pair3 to the fragment's onFollowStateChanged with
 * the second argument fixed to true.
 */
package app.model;

final class FeedPairToggleAction implements Action1 {
    private final PhotoAlbumFeedPresenter presenter;

    public FeedPairToggleAction(final PhotoAlbumFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        this.presenter.feedFrag.onFollowStateChanged((Pair3)value, true);
    }
}
