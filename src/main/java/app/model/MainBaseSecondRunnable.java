/*
 * Runnable that calls MainBaseAct.runSecondTask on the MainBaseAct instance supplied to its
 * constructor, each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class MainBaseSecondRunnable
implements Runnable {
    private final MainBaseAct mainBaseAct;

    public MainBaseSecondRunnable(MainBaseAct mainBaseAct) {
        this.mainBaseAct = mainBaseAct;
    }

    @Override
    public final void run() {
        MainBaseAct.runSecondTask(this.mainBaseAct);
    }
}
