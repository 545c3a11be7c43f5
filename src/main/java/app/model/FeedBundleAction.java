/*
 * Action that casts each emitted value to an Android Bundle and passes it, with the captured
 * activity, to handleBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;

public final class FeedBundleAction implements Action1 {
    private final PhotoAlbumFeedAct act;
    public FeedBundleAction(PhotoAlbumFeedAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object bundle) {
        PhotoAlbumFeedAct.handleBundle(this.act, (Bundle)bundle);
    }
}
