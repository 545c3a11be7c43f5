package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import java.util.ArrayList;
import java.util.List;
import rx.functions.Func1;

/**
 * Keeps the active topics of a list.
 */
public final class ActiveTopicsMapper implements Func1<List, ArrayList> {
    public static final ActiveTopicsMapper INSTANCE = new ActiveTopicsMapper();

    private ActiveTopicsMapper() {
    }

    @Override
    public final ArrayList call(List topics) {
        return PhotoAlbumFeedFrag.filterActiveTopics(topics);
    }
}
