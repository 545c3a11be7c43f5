package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;

/**
 * Click listener that passes the clicked view, with the activity captured at construction, to the
 * static onHeaderClicked.
 */
public final class FeedHeaderClickListener implements View.OnClickListener {
    private final PhotoAlbumFeedAct act;
   public FeedHeaderClickListener(PhotoAlbumFeedAct act) {
       this.act = act;
   }

    @Override
    public final void onClick(View view) {
        PhotoAlbumFeedAct.onHeaderClicked(this.act, view);
    }
}
