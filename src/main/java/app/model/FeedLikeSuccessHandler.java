/*
 * Shared no-op success callback for the like request; the button already changed.
 */
package app.model;

final class FeedLikeSuccessHandler implements Action1 {
    public static final FeedLikeSuccessHandler INSTANCE = new FeedLikeSuccessHandler();

    public FeedLikeSuccessHandler() {}

    public final void call(Object obj) {
    }
}
