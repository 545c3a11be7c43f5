/*
 * Runnable that, when run, passes the two captured flags to the Act's applyOptions, so the call
 * can be posted and run later.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class ActDelayedTask implements Runnable {
    private final Act act;
    private final boolean enabled;
    private final boolean visible;

    @Override
    public final void run() {
       act.applyOptions(enabled, visible);
    }

    public ActDelayedTask(Act act, boolean enabled, boolean visible) {
       this.act = act;
       this.enabled = enabled;
       this.visible = visible;
    }
 }
