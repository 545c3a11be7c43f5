/*
 * Keeps the host media, the activity and the moment, and on a tap hands all three, with the tapped
 * view, to MomentCardView.onHostClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class MomentHostClickListener implements View.OnClickListener {
    private final Media host;
    private final Act activity;
    private final Moment moment;

    public MomentHostClickListener(Media host, Act activity, Moment moment) {
        this.host = host;
        this.activity = activity;
        this.moment = moment;
    }

    @Override
    public final void onClick(View view) {
        MomentCardView.onHostClick(host, activity, moment, view);
    }
}
