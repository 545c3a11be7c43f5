/*
 * Handles one page of falls-feed results: from a Pair3, it stores the paging info, appends the
 * moments to the fragment's shared photos list and refreshes the adapter's fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;

import java.util.Collection;

public final class FallsFeedResultAction implements Action1 {
    private final PhotoAlbumFallsFeedFrag.FeedAdapter state;

    @Override
    public final void call(Object paramObject) {
        PhotoAlbumFallsFeedFrag.FeedAdapter localFeedAdapter = this.state;
        Pair3 localPair = (Pair3) paramObject;
        if (localPair != null) {
            // The paging info is replaced even when the pair carries no moments.
            PhotoAlbumFallsFeedFrag.pagingInfo = (PagingInfo) localPair.first;
            Collection momentSet = (Collection) localPair.second;
            if (momentSet != null) {
                PhotoAlbumFallsFeedFrag.photos.addAll(momentSet);
            }
            PhotoAlbumFallsFeedFrag.refreshViews(localFeedAdapter.frag);
        }
        // Cleared on every call, a null pair included, so the loading flag never stays set after a
        // result arrives.
        localFeedAdapter.isLoadingMore = false;
    }

    public FallsFeedResultAction(PhotoAlbumFallsFeedFrag.FeedAdapter state) {
        this.state = state;
    }
}
