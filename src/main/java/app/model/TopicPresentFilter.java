package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import rx.functions.Func1;

/**
 * Lets through only results that carry topics.
 */
public final class TopicPresentFilter implements Func1<Pair3, Boolean> {
    public static final TopicPresentFilter INSTANCE = new TopicPresentFilter();

    private TopicPresentFilter() {
    }

    @Override
    public final Boolean call(Pair3 input) {
        return PhotoAlbumFeedFrag.hasTopics(input);
    }
}
