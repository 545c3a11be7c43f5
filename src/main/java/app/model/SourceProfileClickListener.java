package app.model;

import android.view.View;

/**
 * Forwards the click, with the source, moment and list flag captured at bind time, to
 * MomentUserCardView.access$15100.
 */
final class SourceProfileClickListener implements View.OnClickListener {
    private final MomentUserCardView card;
    private final String source;
    private final Moment moment;
    private final boolean fromList;

    public SourceProfileClickListener(MomentUserCardView card, String source, Moment moment, boolean fromList) {
        this.card = card;
        this.source = source;
        this.moment = moment;
        this.fromList = fromList;
    }

    @Override
    public final void onClick(View view) {
        MomentUserCardView.access$15100(card, source, moment, fromList, view);
    }
}
