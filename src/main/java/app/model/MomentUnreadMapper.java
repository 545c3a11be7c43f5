package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import rx.functions.Func1;

/**
 * Maps the counts to the count of new moments.
 */
public final class MomentUnreadMapper implements Func1<NotificationCounts, Integer> {
    public static final MomentUnreadMapper INSTANCE = new MomentUnreadMapper();

    private MomentUnreadMapper() {
    }

    @Override
    public final Integer call(NotificationCounts counts) {
        return PhotoAlbumFeedFrag.momentUnreadOf(counts);
    }
}
