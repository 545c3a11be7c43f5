/*
 * Runnable that calls reload, not refresh, on the captured Act when it runs.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class ActRefreshTaskB implements Runnable {
    private final Act act;

    @Override
    public final void run() {
       act.reload();
    }

    public ActRefreshTaskB(Act act) {
       this.act = act;
    }
 }
