package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.square.LiveSquareAct;

/**
 * On click, it opens the live square for the key the title row was bound with, as the leading
 * card's LiveCardClick does.
 */
final class LiveTitleClick implements View.OnClickListener {
    private final LiveTitleView title;
    private final String liveId;

    public LiveTitleClick(LiveTitleView title, String liveId) {
        this.title = title;
        this.liveId = liveId;
    }

    @Override
    public final void onClick(View view) {
        this.title.getContext().startActivity(LiveSquareAct.newIntent(this.title.getContext(), this.liveId));
    }
}
