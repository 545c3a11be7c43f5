/*
 * Wraps PhotoAlbumActivitiesAct.PhotoAdapter.mapActivity as an RxJava Func1, fixing the adapter at
 * construction so a stream can be mapped with it.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;
import rx.functions.Func1;

public final class AlbumActivityMapper implements Func1 {
    private final PhotoAlbumActivitiesAct.PhotoAdapter activity;

    public AlbumActivityMapper(PhotoAlbumActivitiesAct.PhotoAdapter photoAdapter) {
        this.activity = photoAdapter;
    }

    @Override
    public final Object call(Object obj) {
        // Each element must be an ActivityRecord, or the cast throws ClassCastException.
        return PhotoAlbumActivitiesAct.PhotoAdapter.mapActivity(activity, (ActivityRecord) obj);
    }
}
