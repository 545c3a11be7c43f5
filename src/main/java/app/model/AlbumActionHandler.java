/*
 * Adapts a one-argument callback to the album activity: each value is cast to Pair3 and passed,
 * with the captured activity, to onFollowLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class AlbumActionHandler
    implements Action1
{

    public AlbumActionHandler(PhotoAlbumActivitiesAct photoalbumactivitiesact)
    {
        activity = photoalbumactivitiesact;
    }

    @Override
    public final void call(Object obj)
    {
        PhotoAlbumActivitiesAct.onFollowLoaded(activity, (Pair3)obj);
    }

    private final PhotoAlbumActivitiesAct activity;
}
