/*
 * No-argument callback that holds a MainAct and a Runnable and, when called, passes both to
 * MainAct.postRunnable; the runnable itself is not run by this class.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWz;

public final class MainActPostAction
implements dWz {
    private final MainAct mainAct;
    private final Runnable runnable;

    public MainActPostAction(MainAct mainAct, Runnable runnable) {
        this.mainAct = mainAct;
        this.runnable = runnable;
    }

    @Override
    public final void call() {
        MainAct.postRunnable(this.mainAct, this.runnable);
    }
}
