package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * Releases the preview screen's video players when it is destroyed.
 */
public final class ReleasePlayersAction implements VoidCallback2 {
    private final MomentsInProfilePreviewAct act;

    public ReleasePlayersAction(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MomentsInProfilePreviewAct.releasePlayers(act);
    }
}
