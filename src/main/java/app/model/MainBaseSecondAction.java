/*
 * No-argument callback that calls MainBaseAct.performSecondBaseAction on the MainBaseAct instance
 * it was given at construction, each time it is called.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWz;

public final class MainBaseSecondAction
implements dWz {
    private final MainBaseAct mainBaseAct;

    public MainBaseSecondAction(MainBaseAct mainBaseAct) {
        this.mainBaseAct = mainBaseAct;
    }

    @Override
    public final void call() {
        MainBaseAct.performSecondBaseAction(this.mainBaseAct);
    }
}
