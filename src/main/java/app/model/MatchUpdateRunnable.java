/*
 * Runnable that, when run, passes the u4c0u13f given at construction to MatchAct.addSpringListener
 * for the held MatchAct; constructing it calls nothing.
 */
package app.model;

import com.p1.mobile.putong.ui.match.MatchAct;

import app.model.u4c0u13f;

public final class MatchUpdateRunnable
        implements Runnable {

    private final MatchAct act;
    private final u4c0u13f listener;

    public MatchUpdateRunnable(MatchAct act, u4c0u13f listener) {
        this.act = act;
        this.listener = listener;
    }

    @Override
    public final void run() {
        MatchAct.addSpringListener(act, listener);
    }
}
