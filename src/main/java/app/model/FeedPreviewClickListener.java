/*
 * Whole-cell click handler that opens a feed moment, picking the screen from the moment's media
 * list.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;
import com.p1.mobile.putong.ui.moments.MomentsSimpleTextAct;

final class FeedPreviewClickListener implements View.OnClickListener {
    private final MomentFeedItemView item;

    public FeedPreviewClickListener(MomentFeedItemView momentFeedItemView) {
        this.item = momentFeedItemView;
    }

    public final void onClick(View view) {
        if (this.item.moment != null) {
            // A null media list is treated like a non-empty one and opens the preview at index 0;
            // only an empty list opens the simple text screen with moment.value.
            if (this.item.moment.media == null || this.item.moment.media.size() != 0) {
                this.item.getContext().startActivity(MomentsFeedPreviewAct.createIntent(this.item.getContext(), this.item.moment.id, 0));
            } else {
                this.item.getContext().startActivity(MomentsSimpleTextAct.getStartIntent(this.item.getContext(), this.item.moment.id, this.item.moment.value));
            }
        }
    }
}
