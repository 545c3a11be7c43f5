/*
 * Layout-change listener that relays the view and its new and previous left, top, right and bottom
 * bounds, unchanged and in the same order, to the fragment's static onLayoutChange.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedLayoutChangeListener implements View.OnLayoutChangeListener {
    private final PhotoAlbumFeedFrag frag;
    public FeedLayoutChangeListener(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PhotoAlbumFeedFrag.onLayoutChange(this.frag, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
