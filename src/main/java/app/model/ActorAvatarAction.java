package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import rx.functions.Action1;

/**
 * Shows the avatar of the latest actor.
 */
public final class ActorAvatarAction implements Action1<String> {
    private final PhotoAlbumFeedFrag frag;

    public ActorAvatarAction(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(String actorId) {
        PhotoAlbumFeedFrag.loadActorAvatar(frag, actorId);
    }
}
