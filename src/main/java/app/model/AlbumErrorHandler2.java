/*
 * Action1 error callback that passes the held moment, image view and the emitted value cast to
 * Throwable to MomentItemView.onDeleteFailed.
 */
package app.model;

import android.widget.ImageView;

final class AlbumErrorHandler2
implements Action1 {
    private final Moment album;
    private final ImageView imageView;

    public AlbumErrorHandler2(Moment moment, ImageView imageView) {
        this.album = moment;
        this.imageView = imageView;
    }

    @Override
    public final void call(Object object) {
        MomentItemView.onDeleteFailed(this.album, this.imageView, (Throwable)object);
    }
}
