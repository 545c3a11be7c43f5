package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import rx.functions.Action1;

/**
 * Stops the preview screen's players.
 */
public final class StopPlayersAction implements Action1<EventType2> {
    private final MomentsInProfilePreviewAct act;

    public StopPlayersAction(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final void call(EventType2 eventType) {
        MomentsInProfilePreviewAct.stopPlayers(act, eventType);
    }
}
