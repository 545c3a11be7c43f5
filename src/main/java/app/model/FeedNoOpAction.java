/*
 * Shared do-nothing callback; PhotoAlbumFeedPresenter.tearDown uses it to swallow errors.
 */
package app.model;

final class FeedNoOpAction implements Action1 {
    public static final FeedNoOpAction INSTANCE;

    static {
        INSTANCE = new FeedNoOpAction();
    }

    public final void call(final Object value) {
    }
}
