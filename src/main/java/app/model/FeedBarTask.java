package app.model;

/**
 * Reports that the feed bar of a profile was shown.
 */
public final class FeedBarTask implements Runnable {

    public static final FeedBarTask INSTANCE = new FeedBarTask();

    private FeedBarTask() {
    }

    @Override
    public final void run() {
        LiveTracker.track("e_profile_feed_bar_show", "p_profile_view");
    }
}
