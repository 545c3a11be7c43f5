/*
 * Opens the photo album feed for a falls-feed card's moment when the card is tapped, passing the
 * current user, the source from_nearby_falls_feed, the card position and the moment id, and
 * expecting a result back.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;

final class FallsFeedItemClickListener implements View.OnClickListener {
    private final FallsFeedItemView itemView;
    private final int position;
    private final Moment item;

    public FallsFeedItemClickListener(FallsFeedItemView itemView, int position, Moment item) {
        this.itemView = itemView;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (this.itemView.item == null) {
            return;
        }
        ((Act) this.itemView.getContext()).startActivityForResult(PhotoAlbumFeedAct.intentForMoment(this.itemView.getContext(), PutongApp.accountManager.currentUser(), "from_nearby_falls_feed", this.position, this.item.id, 1), PhotoAlbumFallsFeedFrag.defaultHeight);
    }
}
