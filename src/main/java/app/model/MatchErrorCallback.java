/*
 * dWB whose call casts its argument to Throwable and reports it through MatchAct.onLoadError for
 * the MatchAct given at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.match.MatchAct;

import app.model.dWB;

public final class MatchErrorCallback
        implements dWB {

    private final MatchAct act;

    public MatchErrorCallback(MatchAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object obj) {
        MatchAct.onLoadError(act, (Throwable) obj);
    }
}
