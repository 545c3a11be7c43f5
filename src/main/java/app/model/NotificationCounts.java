package app.model;

/**
 * The notification counts of the feed: unread activities and new moments.
 */
public final class NotificationCounts {
    public ActivityCounts activities = new ActivityCounts();
    public MomentCounts moments = new MomentCounts();

    public static final class ActivityCounts {
        public int unreadCount;
    }

    public static final class MomentCounts {
        public int newCount;
    }
}
