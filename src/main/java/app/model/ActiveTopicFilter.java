package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import rx.functions.Func1;

/**
 * Matches active topics.
 */
public final class ActiveTopicFilter implements Func1<Topic, Boolean> {
    public static final ActiveTopicFilter INSTANCE = new ActiveTopicFilter();

    private ActiveTopicFilter() {
    }

    @Override
    public final Boolean call(Topic topic) {
        return PhotoAlbumFeedFrag.isActiveTopic(topic);
    }
}
