/*
 * Opens the moment detail screen when an item row is tapped, passing "aggregate_page" with the
 * moment's id and user id. The row's context must be a MusicAggregateAct, because it is cast to
 * one before starting the activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;
import com.p1.mobile.putong.newui.photoalbum.MomentDetailAct;

final class AggregateItemClickHandler implements View.OnClickListener {
    private final AggregateItemView itemView;
    private final Moment item;

    public AggregateItemClickHandler(AggregateItemView itemView, Moment item) {
        this.itemView = itemView;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ((MusicAggregateAct)this.itemView.getContext()).startActivity(MomentDetailAct.createIntentDefault((MusicAggregateAct)this.itemView.getContext(), "aggregate_page", this.item.id, this.item.userId, true));
    }
}
