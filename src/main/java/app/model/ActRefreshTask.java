/*
 * Runnable that calls refresh on the captured Act when it runs, so the call can be deferred.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class ActRefreshTask implements Runnable {
    private final Act act;

    @Override
    public final void run() {
       act.refresh();
    }

    public ActRefreshTask(Act act) {
       this.act = act;
    }
 }
