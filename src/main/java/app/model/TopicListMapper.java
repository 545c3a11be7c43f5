package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import java.util.List;
import rx.functions.Func1;

/**
 * Maps a result to its topic list.
 */
public final class TopicListMapper implements Func1<Pair3, List> {
    public static final TopicListMapper INSTANCE = new TopicListMapper();

    private TopicListMapper() {
    }

    @Override
    public final List call(Pair3 input) {
        return PhotoAlbumFeedFrag.topicsOf(input);
    }
}
