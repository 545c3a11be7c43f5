package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import java.util.ArrayList;
import rx.functions.Action1;

/**
 * Shows the loaded active topics.
 */
public final class TopicsLoadedAction implements Action1<ArrayList> {
    private final PhotoAlbumFeedFrag frag;

    public TopicsLoadedAction(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(ArrayList topics) {
        PhotoAlbumFeedFrag.onTopicsLoaded(frag, topics);
    }
}
