/*
 * Shared action that hands each value it receives, unchanged, to
 * PhotoAlbumPictureView.access$9000.
 */
package app.model;

final class ResultAction6 implements Action1 {
    public static final ResultAction6 INSTANCE = new ResultAction6();

    public ResultAction6() {
    }

    @Override
    public final void call(Object value) {
        PhotoAlbumPictureView.access$9000(value);
    }
}
