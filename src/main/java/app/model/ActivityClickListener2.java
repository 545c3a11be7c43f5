/*
 * Click listener that forwards every click on its view, with the activity held since construction,
 * to PhotoAlbumActivitiesAct.emptyClicked; it keeps no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class ActivityClickListener2
implements View.OnClickListener {
    private final PhotoAlbumActivitiesAct activity;

    public ActivityClickListener2(PhotoAlbumActivitiesAct photoAlbumActivitiesAct) {
        this.activity = photoAlbumActivitiesAct;
    }

    @Override
    public final void onClick(View view) {
        PhotoAlbumActivitiesAct.emptyClicked(this.activity, view);
    }
}
