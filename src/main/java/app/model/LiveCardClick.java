/*
 * Click handler for a nearby live card. It records a tracking event tagged with an enter type,
 * then starts the live square screen for the stored live id from the card's own context.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.square.LiveSquareAct;

final class LiveCardClick implements View.OnClickListener {
    private final LiveCardLayout card;
    private final String liveId;

    public LiveCardClick(LiveCardLayout card, String liveId) {
        this.card = card;
        this.liveId = liveId;
    }

    @Override
    public final void onClick(View view) {
        PutongApp.EventTracker.track(true, "explore_nearby.live_enter.click", false, new Object[]{"enterType", "explorelive:b"});
        this.card.getContext().startActivity(LiveSquareAct.newIntent(this.card.getContext(), this.liveId));
    }
}
