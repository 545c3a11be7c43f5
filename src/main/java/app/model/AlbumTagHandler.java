/*
 * Casts each incoming value to EventType2 and passes it, with the activity captured in the
 * constructor, to the activity's static handleRefreshEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class AlbumTagHandler
    implements Action1
{

    public AlbumTagHandler(PhotoAlbumActivitiesAct photoalbumactivitiesact)
    {
        activity = photoalbumactivitiesact;
    }

    @Override
    public final void call(Object obj)
    {
        PhotoAlbumActivitiesAct.handleRefreshEvent(activity, (EventType2)obj);
    }

    private final PhotoAlbumActivitiesAct activity;
}
