/*
 * Treats each incoming value as a DefaultHolder and hands it, with the activity captured in the
 * constructor, to the static onClearRefresh method.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class AlbumTaskHandler
    implements Action1
{

    public AlbumTaskHandler(PhotoAlbumActivitiesAct photoalbumactivitiesact)
    {
        activity = photoalbumactivitiesact;
    }

    @Override
    public final void call(Object obj)
    {
        PhotoAlbumActivitiesAct.onClearRefresh(activity, (DefaultHolder)obj);
    }

    private final PhotoAlbumActivitiesAct activity;
}
