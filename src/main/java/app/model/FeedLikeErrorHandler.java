/*
 * Failure path of the like request: logs the Throwable, then sets the like button to a different
 * image resource.
 */
package app.model;

final class FeedLikeErrorHandler implements Action1 {
    private final MomentFeedItemView item;

    public FeedLikeErrorHandler(MomentFeedItemView momentFeedItemView) {
        this.item = momentFeedItemView;
    }

    public final void call(Object obj) {
        Throwable th = (Throwable) obj;
        ErrorLogger.logError(th);
        this.item.likeButton.setImageResource(2131232409);
    }
}
