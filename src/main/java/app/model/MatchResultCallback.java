/*
 * dWB whose call casts its argument to MatchResult and passes it to MatchAct.updateMatchPercent
 * for the MatchAct given at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.match.MatchAct;

import app.model.dWB;

public final class MatchResultCallback
        implements dWB {

    private final MatchAct act;

    public MatchResultCallback(MatchAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object obj) {
        MatchAct.updateMatchPercent(act, (MatchResult) obj);
    }
}
