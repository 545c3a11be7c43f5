package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: a made-up location.
 */
public final class ChangeLocationAction implements dWz {
    private final MainBaseAct act;

    public ChangeLocationAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.showChangeLocationDialog(act);
    }
}
