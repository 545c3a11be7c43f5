/*
 * Callable that returns the user request built by PhotoAlbumFansAct.createUserRequestOnCreate for
 * the activity given at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansLoadCallable implements ResultCallable4 {
    private final PhotoAlbumFansAct activity;

    public FansLoadCallable(PhotoAlbumFansAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        return PhotoAlbumFansAct.createUserRequestOnCreate(this.activity);
    }
}
