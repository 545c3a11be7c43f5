/*
 * Subscriber for flag changes: when a Pair3's second element is true, filters the fragment's
 * moments by its first element as a String; pairs with false are ignored.
 */
package app.model;

final class FeedPairVisibleAction implements Action1 {
    private final PhotoAlbumFeedPresenter presenter;

    public FeedPairVisibleAction(final PhotoAlbumFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        final Pair3 pair = (Pair3)value;
        if ((boolean)pair.second) {
            this.presenter.feedFrag.filterMoments((String)pair.first, true);
        }
    }
}
