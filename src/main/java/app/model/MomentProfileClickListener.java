package app.model;

import android.view.View;

/**
 * Forwards the avatar click, with the moment and list flag captured at bind time, to
 * MomentUserCardView.access$17100.
 */
final class MomentProfileClickListener implements View.OnClickListener {
    private final MomentUserCardView card;
    private final Moment moment;
    private final boolean isList;

    public MomentProfileClickListener(MomentUserCardView card, Moment moment, boolean isList) {
        this.card = card;
        this.moment = moment;
        this.isList = isList;
    }

    @Override
    public final void onClick(View view) {
        MomentUserCardView.access$17100(card, moment, isList, view);
    }
}
