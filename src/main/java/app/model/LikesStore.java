package app.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What the session remembers of the users who liked the signed-in user: the last summary of the
 * likes, and the read times, seen flag and counters the screens keep between visits.
 */
public class LikesStore extends ScopedSubscriber {

    /** How many users liked the signed-in user, how many of them are new, and the latest ones. */
    public static final class Summary {
        public int count;
        public int newCount;
        public List<UserProfile> users = new ArrayList<>();
    }

    private final String userId;
    private Summary summary;

    /** The ids of the likers the see page has shown since it opened. */
    public final Set<String> seenCache = new HashSet<>();
    public final BooleanPreference seenFlag;
    public final LongPreference lastSeenTime;
    public final IntPref lastCount;
    public final LongPreference seeReadTime;
    public final LongPreference likeReadTime;
    public final LongPreference lastRefreshTime;
    /** When the membership that lets the user see the likers was last bought; 0 for never. */
    public final LongPreference seePrivilegeTime;

    public LikesStore(UserSession session) {
        super(session);
        userId = session.userId;
        seenFlag = new BooleanPreference("likes_seen_" + userId, Boolean.FALSE);
        lastSeenTime = new LongPreference("likes_last_seen_time_" + userId, 0L);
        lastCount = new IntPref("likes_last_count_" + userId, 0);
        seeReadTime = new LongPreference("likes_see_read_time_" + userId, 0L);
        likeReadTime = new LongPreference("likes_like_read_time_" + userId, 0L);
        lastRefreshTime = new LongPreference("likes_last_refresh_time_" + userId, 0L);
        seePrivilegeTime = new LongPreference("likes_see_privilege_time_" + userId, 0L);
    }

    /** The last summary of the likes, or null before one came. */
    public final Summary getSummary() {
        return summary;
    }

    protected final void setSummary(Summary summary) {
        this.summary = summary;
    }

    public final void setLastSeen(long timeMillis) {
        lastSeenTime.set(timeMillis);
    }
}
