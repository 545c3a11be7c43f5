/*
 * Runnable that calls MainAct.runPending on the MainAct it was constructed with, each time it
 * runs.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainActRunnable2
implements Runnable {
    private final MainAct mainAct;

    public MainActRunnable2(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void run() {
        MainAct.runPending(this.mainAct);
    }
}
