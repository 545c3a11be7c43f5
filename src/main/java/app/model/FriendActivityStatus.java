package app.model;

/**
 * What the friends did since the user last looked: the unread moments of the follow feed and the
 * unread activities (likes and comments on the user's moments), as the last sync counted them.
 */
public class FriendActivityStatus {

    public final FeedStatus feedStatus = new FeedStatus();
    public final ActivityStatus activityStatus = new ActivityStatus();

    /** The counts of the sync's limits; none before the first sync. */
    public static FriendActivityStatus of(UserLimits limits) {
        FriendActivityStatus status = new FriendActivityStatus();
        if (limits != null && limits.moments != null) {
            status.feedStatus.unreadFeeds = limits.moments.count;
        }
        if (limits != null && limits.activities != null) {
            status.activityStatus.unreadActivities = limits.activities.count;
        }
        return status;
    }

    public static class FeedStatus {
        public int unreadFeeds;
    }

    public static class ActivityStatus {
        public int unreadActivities;
    }
}
