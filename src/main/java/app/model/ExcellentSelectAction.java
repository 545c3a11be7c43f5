package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: buying excellent select cards.
 */
public final class ExcellentSelectAction implements dWz {
    private final MainBaseAct act;

    public ExcellentSelectAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.showExcellentSelectDialog(act);
    }
}
