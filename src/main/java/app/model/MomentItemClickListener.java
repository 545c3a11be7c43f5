package app.model;

import android.view.View;

/**
 * A click on a moment row of the album list opens the moment's detail (openDetail).
 */
public final class MomentItemClickListener implements View.OnClickListener {
    private final MomentItemDetailView itemView;
    private final Moment moment;

    public MomentItemClickListener(MomentItemDetailView itemView, Moment moment) {
        this.itemView = itemView;
        this.moment = moment;
    }

    @Override
    public final void onClick(View view) {
        MomentItemDetailView.openDetail(this.itemView, this.moment, view);
    }
}
