package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import rx.functions.Action1;

/**
 * Refreshes the feed on the filtered lifecycle events.
 */
public final class FeedSubscriber implements Action1<EventType2> {
    private final PhotoAlbumFeedFrag frag;

    public FeedSubscriber(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(EventType2 event) {
        PhotoAlbumFeedFrag.onResumeEvent(frag, event);
    }
}
