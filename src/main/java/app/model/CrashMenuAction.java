package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug menu: offers crash, ANR and device info.
 */
public final class CrashMenuAction implements dWz {

    private final MainBaseAct act;

    public CrashMenuAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.showCrashDialog(act);
    }
}
