/*
 * Shared Runnable with no state of its own that calls the launcher activity's static idle handler
 * when run.
 */
package app.model;

import com.p1.mobile.putong.app.LauncherAct;

public final class LauncherIdleTask implements Runnable {
    public static final LauncherIdleTask INSTANCE = new LauncherIdleTask();

    @Override
    public void run() {
        LauncherAct.handleIdle();
    }
}
