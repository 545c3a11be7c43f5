/*
 * No-argument callback that runs MainAct.updateLayout against the MainAct captured at
 * construction, each time it is called.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWz;

public final class MainActLayoutAction
implements dWz {
    private final MainAct mainAct;

    public MainActLayoutAction(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void call() {
        MainAct.updateLayout(this.mainAct);
    }
}
