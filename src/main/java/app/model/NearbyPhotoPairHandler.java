/*
 * Updates the nearby feed's live header from a (LiveTabs, List) pair. It acts only when feedFrag's
 * adapter is a PhotoAlbumFeedAdapter2; for any other adapter the pair is ignored.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.List;

import app.model.dWB;

final class NearbyPhotoPairHandler implements dWB {
    private final NearbyFeedPresenter presenter;

    public NearbyPhotoPairHandler(NearbyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object pairParam) {
        Pair3 pair = (Pair3) pairParam;
        PhotoAlbumFeedFrag frag = presenter.feedFrag;
        LiveTabs item = (LiveTabs) pair.first;
        List items = (List) pair.second;
        if (frag.feedAdapter instanceof PhotoAlbumFeedAdapter2) {
            PhotoAlbumFeedAdapter2 adapter = (PhotoAlbumFeedAdapter2) frag.feedAdapter;
            // A null LiveTabs hides the header and leaves feedItems unchanged, so the List in the
            // pair goes unused.
            if (item == null) {
                adapter.hasHeader = false;
                adapter.notifyDataSetChanged();
            } else {
                adapter.feedItems = items;
                adapter.hasHeader = true;
                adapter.headerItem = new FeedItem2(item);
                // The show event is logged for every non-null value. The adapter fields are set
                // before notifyDataSetChanged so the redraw sees the new header.
                PutongApp.EventTracker.logEvent(true, "explore_nearby.live_enter.show", false, new Object[0]);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
