/*
 * Click listener that passes the clicked view, with the activity captured at construction, to the
 * static onMomentClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumMomentsAct;

public final class MomentsClickListener implements View.OnClickListener {
    private final PhotoAlbumMomentsAct act;
    public MomentsClickListener(PhotoAlbumMomentsAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        PhotoAlbumMomentsAct.onMomentClick(this.act, view);
    }
}
