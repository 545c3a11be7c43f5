/*
 * Passes each error it receives, cast to Throwable, to PhotoAlbumFeedHeader.access$15100 through
 * one shared instance.
 */
package app.model;

public final class ErrorAction4 implements Action1 {
    public static final ErrorAction4 INSTANCE = new ErrorAction4();

    @Override
    public final void call(Object error) {
        PhotoAlbumFeedHeader.access$15100((Throwable)error);
    }
}
