/*
 * Action tied to one view rather than a fragment; it casts each emission to Boolean and passes the
 * view and flag to updateVisibility.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumVisibilityAction implements Action1 {
    private final View view;
    public AlbumVisibilityAction(View view) {
        this.view = view;
    }

    @Override
    public final void call(Object visible) {
        PhotoAlbumFrag.updateVisibility(this.view, (Boolean)visible);
    }
}
