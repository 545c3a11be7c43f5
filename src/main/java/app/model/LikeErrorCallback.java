/*
 * Adapts an error callback to MomentCardView's static like-error handler. It passes along the
 * moment, icon and flag it was built with, and casts the error to Throwable.
 */
package app.model;

import android.widget.ImageView;

final class LikeErrorCallback implements Action1 {
    private final ImageView imageView;
    private final Moment moment;
    private final boolean liked;

    public LikeErrorCallback(Moment moment, ImageView imageView, boolean liked) {
        this.moment = moment;
        this.imageView = imageView;
        this.liked = liked;
    }

    @Override
    public final void call(Object error) {
        MomentCardView.onLikeError(moment, imageView, liked, (Throwable)error);
    }
}
