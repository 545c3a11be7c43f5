/*
 * A no-argument callback that, when invoked, calls the activity's static finishWithResult with the
 * activity captured at construction; it takes no input.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class AlbumFinishAction
    implements VoidCallback2
{

    public AlbumFinishAction(PhotoAlbumActivitiesAct photoalbumactivitiesact)
    {
        activity = photoalbumactivitiesact;
    }

    @Override
    public final void call()
    {
        PhotoAlbumActivitiesAct.finishWithResult(activity);
    }

    private final PhotoAlbumActivitiesAct activity;
}
