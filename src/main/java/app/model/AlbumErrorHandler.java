package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

/**
 * Error path for the follow load. It hands the Throwable to the activity's onFollowError.
 * ERROR_HANDLER holds no activity: it passes the Throwable to the photo adapter's ignoreError.
 */
public final class AlbumErrorHandler
    implements Action1
{
    /**
     * Shared stateless instance that passes the Throwable to ignoreError.
     */
    public static final AlbumErrorHandler ERROR_HANDLER = new AlbumErrorHandler(null);

    public AlbumErrorHandler(PhotoAlbumActivitiesAct photoalbumactivitiesact)
    {
        activity = photoalbumactivitiesact;
    }

    @Override
    public final void call(Object obj)
    {
        if (activity == null) {
            PhotoAlbumActivitiesAct.PhotoAdapter.ignoreError((Throwable) obj);
            return;
        }
        PhotoAlbumActivitiesAct.onFollowError(activity, (Throwable)obj);
    }

    private final PhotoAlbumActivitiesAct activity;
}
