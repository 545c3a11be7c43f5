package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import rx.functions.Action1;

/**
 * Shows the count of new moments.
 */
public final class MomentUnreadAction implements Action1<Integer> {
    private final PhotoAlbumFeedFrag frag;

    public MomentUnreadAction(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Integer count) {
        PhotoAlbumFeedFrag.onMomentUnread(frag, count);
    }
}
