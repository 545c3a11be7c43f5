/*
 * No-argument callback that calls MainAct.refresh on the MainAct instance supplied when this
 * object was built.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWz;

public final class MainActRefreshAction
implements dWz {
    private final MainAct mainAct;

    public MainActRefreshAction(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void call() {
        MainAct.refresh(this.mainAct);
    }
}
