/*
 * Runnable that, each time it runs, calls PhotoAlbumActivitiesAct.scrollToTop on the activity it
 * was built with.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class ActivityRunnable2
implements Runnable {
    private final PhotoAlbumActivitiesAct activity;

    public ActivityRunnable2(PhotoAlbumActivitiesAct photoAlbumActivitiesAct) {
        this.activity = photoAlbumActivitiesAct;
    }

    @Override
    public final void run() {
        PhotoAlbumActivitiesAct.scrollToTop(this.activity);
    }
}
