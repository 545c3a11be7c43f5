/*
 * Click listener that hands every click on a feed item view to PhotoAlbumItemView.onItemClick,
 * along with the fragment and FeedItem2 it was built with.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedClickListener2
        implements View.OnClickListener {

    private final PhotoAlbumFeedFrag fragment;
    private final FeedItem2 badge;

    public FeedClickListener2(PhotoAlbumFeedFrag fragment, FeedItem2 badge) {
        this.fragment = fragment;
        this.badge = badge;
    }

    @Override
    public void onClick(View view) { PhotoAlbumItemView.onItemClick(this.fragment, this.badge, view); }
}
