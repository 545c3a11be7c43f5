/*
 * A stateless mapping function, shared through INSTANCE, that casts its input to Activity2 and
 * returns isLikeItem's result for it.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class AlbumMapper2
    implements dWL
{

    public AlbumMapper2()
    {
    }

    @Override
    public final Object ˋᶥ(Object obj)
    {
        return PhotoAlbumActivitiesAct.isLikeItem((Activity2)obj);
    }

    public static final AlbumMapper2 INSTANCE = new AlbumMapper2();

}
