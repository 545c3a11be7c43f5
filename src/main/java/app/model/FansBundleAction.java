/*
 * Action that passes each emitted value, cast to Bundle, together with the stored activity to
 * PhotoAlbumFansAct.initViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansBundleAction implements Action1 {
    private final PhotoAlbumFansAct activity;

    public FansBundleAction(PhotoAlbumFansAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object result) {
        PhotoAlbumFansAct.initViews(this.activity, (Bundle) result);
    }
}
