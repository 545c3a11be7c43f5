package app.model;

import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;
import rx.functions.Action1;

/**
 * Stops the preview's players on the filtered lifecycle events.
 */
public final class PreviewPauseAction implements Action1<EventType2> {
    private final MomentsFeedPreviewAct activity;

    public PreviewPauseAction(MomentsFeedPreviewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(EventType2 event) {
        MomentsFeedPreviewAct.stopPlayers(activity, event);
    }
}
