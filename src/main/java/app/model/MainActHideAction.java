/*
 * No-argument callback that calls MainAct.hide on the MainAct instance supplied when this object
 * was built.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWz;

public final class MainActHideAction
implements dWz {
    private final MainAct mainAct;

    public MainActHideAction(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void call() {
        MainAct.hide(this.mainAct);
    }
}
