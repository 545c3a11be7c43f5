/*
 * Runnable that calls refresh on the captured Act when run, the same call ActRefreshTask makes.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class ActRefreshTaskC implements Runnable {
    private final Act act;

    @Override
    public final void run() {
       act.refresh();
    }

    public ActRefreshTaskC(Act act) {
       this.act = act;
    }
 }
