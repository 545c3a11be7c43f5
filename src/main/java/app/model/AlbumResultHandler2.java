/*
 * Casts each callback value to Pair3 and passes it, with the activity given to the constructor, to
 * the activity's static refreshItemsA method.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class AlbumResultHandler2
    implements Action1
{

    public AlbumResultHandler2(PhotoAlbumActivitiesAct photoalbumactivitiesact)
    {
        activity = photoalbumactivitiesact;
    }

    @Override
    public final void call(Object obj)
    {
        PhotoAlbumActivitiesAct.refreshItemsA(activity, (Pair3)obj);
    }

    private final PhotoAlbumActivitiesAct activity;
}
