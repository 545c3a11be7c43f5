package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

/**
 * Error path for the follow load. It hands the Throwable to the activity's onFollowError.
 */
public final class AlbumErrorHandler
    implements Action1
{

    public AlbumErrorHandler(PhotoAlbumActivitiesAct photoalbumactivitiesact)
    {
        activity = photoalbumactivitiesact;
    }

    @Override
    public final void call(Object obj)
    {
        PhotoAlbumActivitiesAct.onFollowError(activity, (Throwable)obj);
    }

    private final PhotoAlbumActivitiesAct activity;
}
