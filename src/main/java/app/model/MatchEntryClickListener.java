package app.model;

import android.view.View;

final class MatchEntryClickListener implements View.OnClickListener {
    private final MomentsBanner2 host;

    public MatchEntryClickListener(MomentsBanner2 host) {
        this.host = host;
    }

    @Override public final void onClick(View view) {
        MomentsBanner2.onMatchEntryClick(this.host, view);
    }
}
