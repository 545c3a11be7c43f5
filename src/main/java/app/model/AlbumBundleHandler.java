/*
 * Forwards each emitted value, cast to a Bundle, together with the activity captured at
 * construction, to the activity's static setupView method.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class AlbumBundleHandler
    implements Action1
{

    public AlbumBundleHandler(PhotoAlbumActivitiesAct photoalbumactivitiesact)
    {
        activity = photoalbumactivitiesact;
    }

    @Override
    public final void call(Object obj)
    {
        PhotoAlbumActivitiesAct.setupView(activity, (Bundle)obj);
    }

    private final PhotoAlbumActivitiesAct activity;
}
