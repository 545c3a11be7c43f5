package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: the quality guide by gender.
 */
public final class QualitySexAction implements dWz {
    private final MainBaseAct act;

    public QualitySexAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.openSecretPage(act);
    }
}
