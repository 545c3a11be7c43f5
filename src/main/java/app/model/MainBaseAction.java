/*
 * No-argument callback that calls MainBaseAct.performBaseAction on the MainBaseAct instance it was
 * given at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWz;

public final class MainBaseAction
implements dWz {
    private final MainBaseAct mainBaseAct;

    public MainBaseAction(MainBaseAct mainBaseAct) {
        this.mainBaseAct = mainBaseAct;
    }

    @Override
    public final void call() {
        MainBaseAct.performBaseAction(this.mainBaseAct);
    }
}
