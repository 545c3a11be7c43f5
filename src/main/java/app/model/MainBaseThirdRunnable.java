/*
 * Runnable that calls MainBaseAct.runThirdTask on the MainBaseAct instance supplied to its
 * constructor, each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class MainBaseThirdRunnable
implements Runnable {
    private final MainBaseAct mainBaseAct;

    public MainBaseThirdRunnable(MainBaseAct mainBaseAct) {
        this.mainBaseAct = mainBaseAct;
    }

    @Override
    public final void run() {
        MainBaseAct.runThirdTask(this.mainBaseAct);
    }
}
