package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: fakes the app version for the update check.
 */
public final class FakeVersionAction implements dWz {
    private final MainBaseAct act;

    public FakeVersionAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.showMenuDialog(act);
    }
}
