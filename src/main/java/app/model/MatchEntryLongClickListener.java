package app.model;

import android.view.View;

final class MatchEntryLongClickListener implements View.OnLongClickListener {
    private final MomentsBanner2 host;

    public MatchEntryLongClickListener(MomentsBanner2 host) {
        this.host = host;
    }

    /**
     * A long press on the moments entry opens the daily paper; the press is always consumed.
     */
    @Override public final boolean onLongClick(View view) {
        MomentsBanner2.openDailyPaper(this.host, view);
        return true;
    }
}
