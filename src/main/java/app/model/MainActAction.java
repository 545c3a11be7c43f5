/*
 * No-argument callback that runs MainAct.performAction on the MainAct instance captured when this
 * object was constructed.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWz;

public final class MainActAction
implements dWz {
    private final MainAct mainAct;

    public MainActAction(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void call() {
        MainAct.performAction(this.mainAct);
    }
}
