package app.model;

import android.view.View;

/**
 * A click on a moment row whose posting failed shows the failed-post menu (showFailedMenu).
 */
public final class MomentItemRetryClickListener implements View.OnClickListener {
    private final MomentItemDetailView itemView;
    private final Moment moment;

    public MomentItemRetryClickListener(MomentItemDetailView itemView, Moment moment) {
        this.itemView = itemView;
        this.moment = moment;
    }

    @Override
    public final void onClick(View view) {
        MomentItemDetailView.showFailedMenu(this.itemView, this.moment, view);
    }
}
