/*
 * Shared stateless Runnable that calls the static MainBaseAct.runStatic, with no arguments, each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class MainBaseStaticRunnable
implements Runnable {
    public static final MainBaseStaticRunnable INSTANCE = new MainBaseStaticRunnable();

    @Override
    public final void run() {
        MainBaseAct.runStatic();
    }
}
