/*
 * Takes each callback value as a Pair3 and forwards it, along with the activity stored at
 * construction, to the static refreshItemsB method.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class AlbumSelectHandler
    implements Action1
{

    public AlbumSelectHandler(PhotoAlbumActivitiesAct photoalbumactivitiesact)
    {
        activity = photoalbumactivitiesact;
    }

    @Override
    public final void call(Object obj)
    {
        PhotoAlbumActivitiesAct.refreshItemsB(activity, (Pair3)obj);
    }

    private final PhotoAlbumActivitiesAct activity;
}
