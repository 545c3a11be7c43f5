package app.model;

import rx.functions.Action1;

/**
 * Logs a failure of the feed page load.
 */
public final class FeedPageLoadErrorLogger implements Action1<Throwable> {

    public static final FeedPageLoadErrorLogger ˋ = new FeedPageLoadErrorLogger();

    private FeedPageLoadErrorLogger() {
    }

    @Override
    public final void call(Throwable error) {
        android.util.Log.w("ProfileFrag", "feed page load failed", error);
    }
}
