/*
 * Like-button handler for a MomentFeedItemView that sends a like request and changes the button
 * image before the reply arrives.
 */
package app.model;

import android.view.View;

final class FeedLikeClickListener implements View.OnClickListener {
    private final MomentFeedItemView item;

    public FeedLikeClickListener(MomentFeedItemView momentFeedItemView) {
        this.item = momentFeedItemView;
    }

    public final void onClick(View view) {
        // Missing or already-liked moments are ignored, so the request always asks for liked;
        // FeedLikeErrorHandler resets the image if it fails.
        if (this.item.moment != null && !this.item.moment.liked) {
            this.item.likeButton.setImageResource(2131232410);
            PutongApp.userSession.feedApi.setLike(this.item.user.id, this.item.moment.id, !this.item.moment.liked).subscribe(FeedLikeSuccessHandler.INSTANCE, new FeedLikeErrorHandler(this.item));
        }
    }
}
