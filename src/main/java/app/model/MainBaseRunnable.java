/*
 * Runnable that calls MainBaseAct.runTask on the MainBaseAct instance supplied to its constructor,
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class MainBaseRunnable
implements Runnable {
    private final MainBaseAct mainBaseAct;

    public MainBaseRunnable(MainBaseAct mainBaseAct) {
        this.mainBaseAct = mainBaseAct;
    }

    @Override
    public final void run() {
        MainBaseAct.runTask(this.mainBaseAct);
    }
}
