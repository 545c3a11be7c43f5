package app.model;

import com.p1.mobile.putong.ui.moments.CaptionAct;

/**
 * Updates the caption screen's buttons.
 */
public final class CaptionButtonUpdater implements Runnable {
    private final CaptionAct act;

    public CaptionButtonUpdater(CaptionAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        CaptionAct.updateButtonsOf(act);
    }
}
