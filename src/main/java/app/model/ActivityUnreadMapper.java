package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import rx.functions.Func1;

/**
 * Maps the counts to the unread activity count.
 */
public final class ActivityUnreadMapper implements Func1<NotificationCounts, Integer> {
    public static final ActivityUnreadMapper INSTANCE = new ActivityUnreadMapper();

    private ActivityUnreadMapper() {
    }

    @Override
    public final Integer call(NotificationCounts counts) {
        return PhotoAlbumFeedFrag.activityUnreadOf(counts);
    }
}
