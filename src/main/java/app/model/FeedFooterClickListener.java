package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;

/**
 * Click listener that passes the clicked view, with the activity captured at construction, to the
 * static onFooterClicked.
 */
public final class FeedFooterClickListener implements View.OnClickListener {
    private final PhotoAlbumFeedAct act;
    public FeedFooterClickListener(PhotoAlbumFeedAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        PhotoAlbumFeedAct.onFooterClicked(this.act, view);
    }
}
