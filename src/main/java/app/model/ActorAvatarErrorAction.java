package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import rx.functions.Action1;

/**
 * Handles a failed actor avatar lookup.
 */
public final class ActorAvatarErrorAction implements Action1<Throwable> {
    private final PhotoAlbumFeedFrag frag;

    public ActorAvatarErrorAction(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Throwable e) {
        PhotoAlbumFeedFrag.onActorAvatarError(frag, e);
    }
}
