package app.model;

import android.widget.ImageView;

/**
 * Puts the like icon of a moment row back to the moment's state when the like request failed.
 */
final class LikeErrorHandler implements Action1 {
    private final Moment moment;
    private final ImageView likeIcon;

    public LikeErrorHandler(Moment moment, ImageView likeIcon) {
        this.moment = moment;
        this.likeIcon = likeIcon;
    }

    @Override
    public final void call(Object error) {
        MomentItemView.onLikeFailed(this.moment, this.likeIcon, (Throwable) error);
    }
}
