/*
 * dWz callback bound to a fragment and a NewMainBaseAct; each call hands both to
 * NewHomeBaseFrag.onVerifyGuideClick, and no event value is involved, so the handler sees only
 * state fixed at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

import app.model.dWz;

public final class HomeBaseMainAction
        implements dWz {
    public HomeBaseMainAction(NewHomeBaseFrag instance, NewMainBaseAct activity) {
        this.instance = instance;
        this.activity = activity;
    }

    private final NewHomeBaseFrag instance;
    private final NewMainBaseAct activity;

    @Override
    public final void call() {
        NewHomeBaseFrag.onVerifyGuideClick(instance, activity);
    }
}
