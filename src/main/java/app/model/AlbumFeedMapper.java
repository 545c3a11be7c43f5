/*
 * Wraps PhotoAlbumActivitiesAct.PhotoAdapter.mapFeedActivity as an RxJava Func1, fixing the
 * adapter at construction so each emitted record is mapped through it.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;
import rx.functions.Func1;

public final class AlbumFeedMapper implements Func1 {
    private final PhotoAlbumActivitiesAct.PhotoAdapter activity;

    public AlbumFeedMapper(PhotoAlbumActivitiesAct.PhotoAdapter photoAdapter) {
        this.activity = photoAdapter;
    }

    @Override
    public final Object call(Object obj) {
        // Each element must be an ActivityRecord, or the cast throws ClassCastException.
        return PhotoAlbumActivitiesAct.PhotoAdapter.mapFeedActivity(activity, (ActivityRecord) obj);
    }
}
