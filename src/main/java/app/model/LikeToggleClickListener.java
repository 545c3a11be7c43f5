/*
 * Toggles a like from the item's heart button. The icon switches at once, then the like request
 * goes through the presenter's data source, and errors go to a handler given the same moment and
 * icon.
 */
package app.model;

import android.view.View;
import android.widget.ImageView;

final class LikeToggleClickListener implements View.OnClickListener {
    private final MomentFeedItemView2 itemView;

    public LikeToggleClickListener(MomentFeedItemView2 itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view) {
        if(itemView.presenter != null) {
            Moment newMoment = itemView.moment;
            ImageView icon = itemView.likeIcon;
            // The icon is switched before the request answers, drawn from the opposite of the
            // moment's current liked flag.
            MomentFeedItemView2.updateLikeIcon(!newMoment.liked, icon, true);
            itemView.presenter.dataSource.likeRequest(newMoment).subscribe(ResultLogger.instance, new ImageErrorHandler(newMoment, icon, true));
        }

    }
}
