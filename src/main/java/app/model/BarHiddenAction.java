package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * Hides the info panel once the bottom bar has slid down.
 */
public final class BarHiddenAction implements Runnable {
    private final MomentsInProfilePreviewAct act;

    public BarHiddenAction(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        act.infoPanel.setVisibility(android.view.View.INVISIBLE);
    }
}
