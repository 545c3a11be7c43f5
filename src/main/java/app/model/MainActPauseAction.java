/*
 * No-argument callback that calls MainAct.pause on the MainAct instance supplied when this object
 * was built.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWz;

public final class MainActPauseAction
implements dWz {
    private final MainAct mainAct;

    public MainActPauseAction(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void call() {
        MainAct.pause(this.mainAct);
    }
}
