/*
 * Receives a Moment from a one-argument callback and hands it, with the captured activity, to
 * removeDeletedMoment; a value of any other type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class AlbumItemHandler
    implements Action1
{

    public AlbumItemHandler(PhotoAlbumActivitiesAct photoalbumactivitiesact)
    {
        activity = photoalbumactivitiesact;
    }

    @Override
    public final void call(Object obj)
    {
        PhotoAlbumActivitiesAct.removeDeletedMoment(activity, (Moment)obj);
    }

    private final PhotoAlbumActivitiesAct activity;
}
