/*
 * Forwards a tap on the like-count area to the presenter's detail action for the moment the item
 * currently shows.
 */
package app.model;

import android.view.View;

/**
 * Opens the moment detail through the presenter.
 */
final class LikeDetailClickListener implements View.OnClickListener {
    private final MomentFeedItemView2 itemView;

    public LikeDetailClickListener(MomentFeedItemView2 itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view) {
        // Until bindMoment has set a presenter, the tap does nothing.
        if(itemView.presenter != null) {
            itemView.presenter.openDetail(itemView.moment);
        }
    }
}
