/*
 * No-argument callback that calls MainAct.resume on the MainAct instance supplied when this object
 * was built.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWz;

public final class MainActResumeAction
implements dWz {
    private final MainAct mainAct;

    public MainActResumeAction(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void call() {
        MainAct.resume(this.mainAct);
    }
}
