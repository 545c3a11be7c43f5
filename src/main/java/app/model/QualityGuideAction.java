package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: the quality guide.
 */
public final class QualityGuideAction implements dWz {
    private final MainBaseAct act;

    public QualityGuideAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.openExcellentPage(act);
    }
}
