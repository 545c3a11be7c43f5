package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import rx.Observable;
import rx.functions.Func1;

/**
 * Maps the unread activity count to the latest actor id.
 */
public final class UnreadCountFlatMapper implements Func1<Integer, Observable> {
    private final PhotoAlbumFeedFrag frag;

    public UnreadCountFlatMapper(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Observable call(Integer count) {
        return PhotoAlbumFeedFrag.onUnreadCount(frag, count);
    }
}
