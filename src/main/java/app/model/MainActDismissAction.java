/*
 * No-argument callback that calls MainAct.dismiss on the MainAct instance it was constructed with,
 * each time it is called.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWz;

public final class MainActDismissAction
implements dWz {
    private final MainAct mainAct;

    public MainActDismissAction(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void call() {
        MainAct.dismiss(this.mainAct);
    }
}
